/*
 * Collects a student's phone details and a chosen package entry, then either opens a gift-pack
 * detail screen or posts the choice, depending on the "code" extra. Data arrives over two paths.
 * The first is the presenter: handler message 1 starts a fetch, an "ok" result stores the package
 * list and queues message 2 for a second fetch, and an "flist" result stores a file map. The
 * second is WelDataManager callbacks in onSuccess, which fill the selectable list or finish after
 * a successful post. Both routes end with result code 100 and finish(), through onSuccess or
 * onActivityResult.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.GiftPackImpl;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;

/**
 * The presenter callbacks (ILibView) and the data-manager callbacks (OnSubscriber) both land on
 * this activity and share the fields below.
 */
public class SaveMobilePhoneActivity extends GTBaseActivity implements ILibView,OnSubscriber {
    @BindView(R.id.ir_edit_fb_name) public LabeTextView ir_edit_fb_name;
    @BindView(R.id.ir_edit_fb_phone)
    public LableEditText ir_edit_fb_phone ;
    @BindView(R.id.ir_edit_fb_idcard) public LabeTextView ir_edit_fb_idcard ;
    @BindView(R.id.btn_ir) public Button btn_ir ;
    @BindView(R.id.ir_edit_fb_selectednumber)
    public LabeTextView ir_edit_fb_selectednumber ;
    @BindView(R.id.rv_fh_menu) public RecyclerView rv_fh_menu;
    private List<ChoiceFinSetList> packageList;
    private Map<String, SysFile> fmap;
    private BaseQuickAdapter<Dictionary, BaseViewHolder> adapter;
    private String phone;
    /**
     * Taken from the "code" extra with default 0. Only 1 and 2 give the button an action.
     */
    private int  code;
    GiftPackImpl giftPackImpl;
    /**
     * Drives the two fetch stages. The flag is set before each fetch because showLoading reads it,
     * so only stage 1 shows a dialog.
     */
    Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    giftPackImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    giftPackImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so that the handler, showLoading and hideLoading all work on the same
        // model instance the presenter wraps.
        giftPackImpl = new GiftPackImpl();
        return new ILibPresenter<ILibView>(giftPackImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.save_mobile_phone_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("填写个人信息", 1, 0);
        // The "phone" extra is shown as the selected number and passed on unchanged to both the
        // detail screen and the upload call.
        phone = getIntent().getStringExtra("phone");
        code =  getIntent().getIntExtra("code",0);
        // If sysStudent is null, the name, ID and phone fields stay blank.
        if(GT_Config.sysStudent != null){
            ir_edit_fb_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_fb_idcard.setRightText(GT_Config.sysStudent.getIdentityNo());
            ir_edit_fb_phone.setText(GT_Config.sysStudent.getMobilePhone());
        }
        ir_edit_fb_selectednumber.setRightText(phone);
        btn_ir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ir_edit_fb_phone.getText())) {
                    toast("请输入电话号码");
                }
                // Ends as the name of the selected entry, or "" if none is selected. The item
                // click listener keeps at most one entry selected.
                String dataName = "";
                for (Dictionary datum : adapter.getData()) {
                    if(datum.isSelect()){
                        dataName = datum.getDataName();
                    }
                }
                if(code == 1){
                    // Nothing happens until an "ok" result has filled packageList.
                    if(packageList != null && packageList.size()>0){
                        Intent intent = new Intent(context, GiftPackPhoneDetail.class);
                        // The image URL is set only when the first package has a picture key and
                        // fmap, filled by an "flist" result, has that key. For example, prefix S
                        // plus fileurl F gives S+F.
                        if(! TextUtils.isEmpty(packageList.get(0).getPicture()) && fmap != null && fmap.get(packageList.get(0).getPicture()) != null){
                            String img_url = GT_Config.serConf.getImg_ser() + fmap.get(packageList.get(0).getPicture()).getFileurl();
                            packageList.get(0).setImgUrl(img_url);
                        }
                        intent.putExtra("item", (Serializable) packageList.get(0));
                        intent.putExtra("phone", phone);
                        intent.putExtra("dataName",dataName);
                        // onActivityResult checks only resultCode, so request code 200 is not used
                        // to tell results apart.
                        startActivityForResult(intent, 200);
                    }
                }else if(code == 2){
                    // The reply comes back in onSuccess under the tag "stepState".
                    WelDataManager.getInstance().upPhoneNumber(context, "stepState", phone,dataName,SaveMobilePhoneActivity.this);
                }
            }
        });
        // Stage 1 is queued on the handler rather than run inline.
        handler.sendEmptyMessage(1);
        //获取套餐请求
        WelDataManager.getInstance().getCampusCardPackage(context,"campusCardPackage",this);
        // Each row shows the entry's name and value. The icon's selected state mirrors isSelect().
        adapter = new BaseQuickAdapter<Dictionary, BaseViewHolder>(R.layout.package_content_main) {
            @Override
            protected void convert(BaseViewHolder helper, Dictionary item) {
                helper.setText(R.id.tv_hclass_name, item.getDataName());
                helper.setText(R.id.tv_package_details, item.getDataValue());
                ImageView imageView =  (ImageView)helper.getView(R.id.iv_wrg_xz);
                if(!item.isSelect()){
                    imageView.setSelected(false);
                }else{
                    imageView.setSelected(true);
                }
            }
        };
        rv_fh_menu.setLayoutManager(new LinearLayoutManager(context));
        rv_fh_menu.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rv_fh_menu.setAdapter(adapter);
        // Single selection: every entry is cleared, then only the tapped one is marked, and the
        // whole list is redrawn.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Dictionary> datas = adapter.getData();
                for (Dictionary data : datas) {
                    data.setSelect(false);
                }
                datas.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void showLoading() {
        // Flag 2, the second stage, shows no dialog.
        if(giftPackImpl.getFlg() == 1){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String code_result, String msg, List<?> dataList) {
        // Cancelled for every result code, including stage 2, which opened no dialog.
        DialogUtils.cencelLoadingDialog();
        if("ok".equals(code_result)){
            // The package list is stored before message 2 is queued, so it is already set when
            // stage 2 runs.
            packageList = giftPackImpl.getClist();
            handler.sendEmptyMessage(2);
        }else if("flist".equals(code_result)){
            fmap = giftPackImpl.getFmap();
        }else if("err".equals(code_result)){
            toast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onSuccess(Object ret, String tag) {
        if("stepState".equals(tag)){
            //请求填写手机号信息接口
            JSONObject jObj = (JSONObject) ret;
            // Only a true "flag" finishes with result 100. Otherwise the screen stays open with no
            // message.
            if(jObj.getBoolean("flag")){
                toast(jObj.getString("shortMessage"));
                Intent intent = new Intent(context,RoomInformationActivity.class);
                setResult(100,intent);
                finish();
            }
        }else if(TextUtils.equals("campusCardPackage",tag)){
             // Unchecked cast to Dictionary. The first entry is preselected, so dataName is
             // non-empty whenever the list has entries.
             List list =(List)ret;
             if(list != null && list.size()>0){
                 List<Dictionary> lis = (List<Dictionary>)list;
                 for (Dictionary item : lis) {
                     item.setSelect(false);
                 }
                 lis.get(0).setSelect(true);
                 adapter.setNewData(lis);
             }
        }
    }

    @Override
    public void onError(String id, String message) {
        // The toast shows the id argument, not the message.
        toast(id);
    }
    //跳转成功
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning 100 is passed up as 100 to this screen's caller.
        if(resultCode == 100){
            Intent intent = new Intent(context,RoomInformationActivity.class);
            setResult(100,intent);
            finish();
        }
    }
}
