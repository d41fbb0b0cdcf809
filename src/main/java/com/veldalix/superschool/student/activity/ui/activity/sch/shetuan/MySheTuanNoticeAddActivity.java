/*
 * A form that sends an activity notice for the club passed under the "item" extra. btn() checks
 * that the title, content and sender are filled and stores them as a JSON body in
 * MySheTuanNoticeImpl. It then either runs an image step first (flag 5) or submits straight away
 * (flag 3). The presenter reports back through hideLoading: "upOk" continues into subApply(), and
 * "subok" closes the screen. Images chosen in the picker come back through onActivityResult with
 * request code 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.MySheTuanNoticeImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class MySheTuanNoticeAddActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_type)
    LableEditText s_type;
    @BindView(R.id.s_fuzeren)
    LableEditText s_fuzeren;
    @BindView(R.id.s_number)
    LableEditText s_number;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    /**
     * One model instance serves both requests. It carries the JSON body from buildQuery into the
     * flag-5 fetch and the later flag-3 fetch.
     */
    MySheTuanNoticeImpl sheTuanInfoImpl;
    SheTuanInfo sheTuanInfo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field before it goes to the presenter, so btn() and subApply()
        // can set flags and data on the object the presenter fetches with.
        sheTuanInfoImpl=new MySheTuanNoticeImpl();
        return new ILibPresenter<>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        // This reuses the detail layout, so init hides s_number, which this form does not fill.
        setContentView(R.layout.activity_my_shetuan_huodogn_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("发送活动通知", 1, 0);
        // The caller must pass a SheTuanInfo under "item", because buildQuery reads its id as
        // clubId.
        sheTuanInfo=(SheTuanInfo)getIntent().getSerializableExtra("item");
        s_number.setVisibility(View.GONE);
        fileList.setAdd(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // "upOk" chains the image step straight into subApply(). "subok" toasts and finishes,
        // which makes the list screen refetch in its onActivityResult.
        if("err".equals(flag)){
            toast(msg);
        }else if("subok".equals(flag)){
            toast(msg);
            finish();
        }else if("upOk".equals(flag)){
            subApply();
        }else if("upErr".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }
    }

    @OnClick(R.id.btn_sub)
    public void btn(){
        // Validation stops at the first empty field, so each tap shows at most one toast.
        if(Tools.isEmpty(s_name.getText())){
            toast("请输入标题");
            return;
        }
        if(Tools.isEmpty(s_type.getText())){
            toast("请输入内容");
            return;
        }
        if(Tools.isEmpty(s_fuzeren.getText())){
            toast("请输入发送人");
            return;
        }
        // The body is built before the branch, so both paths submit the same title, content and
        // sender.
        buildQuery();
        // With more than one entry in the grid, the flag-5 fetch runs first and submission waits
        // for "upOk". Otherwise submission runs at once. For example, two entries give size 2 and
        // take the first branch, while one entry submits directly.
        if(fileList.getListdata()!=null && fileList.getListdata().size()>1){
            sheTuanInfoImpl.setImgList(fileList.getListdata());
            sheTuanInfoImpl.setFlg(5);
            iLibPresenter.fetch();
        }else{
            subApply();
        }

    }

    private void buildQuery()
    {
        // The keys clubId, title, content and sender make up the request body the model receives
        // through setBean.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("clubId",sheTuanInfo.getId());
        jsonObject.put("title",s_name.getText());
        jsonObject.put("content",s_type.getText());
        jsonObject.put("sender",s_fuzeren.getText());
        sheTuanInfoImpl.setBean(jsonObject);
    }

    public void subApply(){
        // The image list is set again because this method is also reached directly, without the
        // image branch.
        sheTuanInfoImpl.setImgList(fileList.getListdata());
        sheTuanInfoImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK updates the grid. The chosen paths are printed, then
        // replace the grid's data, and deleting is enabled.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");

            for (int i = 0; i < paths.size(); i++) {
                sb.append(paths.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(paths);
            fileList.setDel(true);
        }
    }
}
