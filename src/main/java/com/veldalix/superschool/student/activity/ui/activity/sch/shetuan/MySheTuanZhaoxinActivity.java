/*
 * Lets a user add a student to the club from the intent's "item" extra in two steps: search by
 * student number, then submit. Both steps store inputs and a flag on the shared SheTuanZhaoxinImpl
 * model and call iLibPresenter.fetch(). Results return to hideLoading, where "ok" fills the
 * student fields from the found student and "subok" closes the screen. searchedNo links the two
 * steps, so a submit only goes out for the number that was last searched.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.SheTuanZhaoxinImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class MySheTuanZhaoxinActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_no)
    LableEditText s_no;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_maj)
    LableEditText s_maj;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_link)
    LableEditText s_link;

    SheTuanInfo item;
    SheTuanZhaoxinImpl sheTuanZhaoxinImpl;

    private String TAG = "MySheTuanZhaoxinActivity";

    /**
     * Number sent with the last search; btnSub compares it with the current text.
     */
    private String searchedNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter(sheTuanZhaoxinImpl = new SheTuanZhaoxinImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_zhaoxin_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        initHead("社团招新", 1, 0);
    }

    @Override
    public void showLoading() {
        // Only flags 3 and 4 show a loading dialog; the search with flag 1 shows none.
        if (sheTuanZhaoxinImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (sheTuanZhaoxinImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String err_code, String mess, List<?> data) {
        if ("err".equals(err_code)) {
            DialogUtils.cencelLoadingDialog();
            toast(mess);
        } else if ("subok".equals(err_code)) {
            DialogUtils.cencelLoadingDialog();
            toast(mess);
            finish();
        } else if("ok".equals(err_code)){
            // The "ok" branch cancels no dialog, since the search showed none.
            initUsre();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if(Tools.isEmpty(s_no.getText())){
            toast("请输入学号");
            return;
        }
        // Submitting needs a found student for the number now entered. seach clears the stored
        // student first, so an empty or failed search blocks the submit.
        if(sheTuanZhaoxinImpl.getStuInfo()==null || !s_no.getText().equals(searchedNo)){
            toast("请先搜索用户");
            return;
        }
        buildQuery();
    }

    private void buildQuery() {
        JSONObject bean = new JSONObject();
        // The request body takes the club id and the found student's id and phone; stuInfo is
        // non-null here because btnSub checked it.
        bean.put("clubId",item.getId());
        //stuId
        bean.put("stuId",sheTuanZhaoxinImpl.getStuInfo().getId());
        bean.put("stuPhone",sheTuanZhaoxinImpl.getStuInfo().getMobilePhone());
        sheTuanZhaoxinImpl.setBean(bean);
        sheTuanZhaoxinImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    public void initUsre() {
        // The fields stay blank when no student was found, since seach already cleared them.
        if(sheTuanZhaoxinImpl.getStuInfo() !=null){
            s_name.setText(sheTuanZhaoxinImpl.getStuInfo().getStudentName());
            s_maj.setText(sheTuanZhaoxinImpl.getStuInfo().getMajorName());
            s_class.setText(sheTuanZhaoxinImpl.getStuInfo().getClassName());
            s_link.setText(sheTuanZhaoxinImpl.getStuInfo().getMobilePhone());
        }
    }

    @Override
    public Context getContext() {
        return MySheTuanZhaoxinActivity.this;
    }

    @OnClick(R.id.btn_search)
    public void seach() {
        // The old result and fields are cleared before the input is checked, so even an empty
        // number leaves no earlier student that could be submitted.
        sheTuanZhaoxinImpl.setStuInfo(null);
        s_name.setText("");
        s_maj.setText("");
        s_class.setText("");
        s_link.setText("");
        if(Tools.isEmpty(s_no.getText())){
            toast("学号不能为空");
            return;
        }
        sheTuanZhaoxinImpl.setItem(item);
        // Stored before the request, so it holds the number that was actually searched even if the
        // field changes while the request runs.
        searchedNo = s_no.getText();
        sheTuanZhaoxinImpl.setStuno(searchedNo);
        sheTuanZhaoxinImpl.setFlg(1);
        iLibPresenter.fetch();
    }
}
