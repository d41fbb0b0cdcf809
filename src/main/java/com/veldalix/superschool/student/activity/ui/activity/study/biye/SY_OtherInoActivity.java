/*
 * Shows and edits the contact part of a student's origin record: phone, email, QQ, home address,
 * home phone and postcode. On start, init binds the views and posts message 1, whose handler sets
 * the model flag to 1 and fetches; a reply with status "ok" then fills the six fields from the
 * model's info object. The submit handler copies the fields back into that object, sets flag 6 and
 * fetches again, and a "subok" reply closes the screen. The activity and its presenter share one
 * SY_OtherInfoImpl, so the flag set before each fetch is what showLoading later reads.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.SY_OtherInfoImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;

/**
 * 生源信息-其他信息
 */
public class SY_OtherInoActivity extends GTBaseActivity implements ILibView {
    SY_OtherInfoImpl sy_otherInfoImpl;
    @BindView(R.id.s_mobile) LableEditText s_mobile;
    @BindView(R.id.s_email) LableEditText s_email;
    @BindView(R.id.s_qq) LableEditText s_qq;
    @BindView(R.id.s_address) LableEditText s_address;
    @BindView(R.id.s_tel) LableEditText s_tel;
    @BindView(R.id.s_postcode) LableEditText s_postcode;
    /**
     * Runs on the thread that builds the activity; message 1 is the only code acted on, and it
     * starts the initial load.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what == 1){
                sy_otherInfoImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };



    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sy_otherInfoImpl = new SY_OtherInfoImpl();
        return new ILibPresenter<ILibView>(sy_otherInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.study_biye_shengyuan_other_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("其他信息",1,0);
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Only the submit request (flag 6) shows a blocking dialog; the initial load with flag 1
        // runs without one.
        if (sy_otherInfoImpl.getFlg() == 6){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
    }

    @Override
    public void hideLoading(String status, String message, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        // On an error the message is toasted, and the screen closes only when there is message
        // text; an empty message leaves it open.
        if ("err".equals(status)){
            toast(message);
            if (!Tools.isEmpty(message)){
                finish();
            }
        }else if ("ok".equals(status)){
            initData();
        }else if ("subok".equals(status)){
            finish();
            toast(message);
        }
    }

    private void initData(){
        if (sy_otherInfoImpl.getInfoObj() != null){
            JSONObject jb = sy_otherInfoImpl.getInfoObj();
            s_mobile.setText(jb.getString("phone"));
            s_email.setText(jb.getString("email"));
            s_qq.setText(jb.getString("qq"));
            s_address.setText(jb.getString("homeAddress"));
            s_tel.setText(jb.getString("homePhone"));
            s_postcode.setText(jb.getString("zipCode"));
        }
    }

    public void btnSub(View view){
        JSONObject jsonObject = new JSONObject();
        // Starting from the loaded object rather than a new one keeps any keys the form does not
        // show in the submitted data; the loaded object itself is changed in place.
        if (sy_otherInfoImpl.getInfoObj() != null){
            jsonObject = sy_otherInfoImpl.getInfoObj();
        }
        jsonObject.put("phone",s_mobile.getText());
        jsonObject.put("email",s_email.getText());
        jsonObject.put("qq",s_qq.getText());
        jsonObject.put("homeAddress",s_address.getText());
        jsonObject.put("homePhone",s_tel.getText());
        jsonObject.put("zipCode",s_postcode.getText());
        sy_otherInfoImpl.setSubObj(jsonObject);
        // Setting flag 6 before fetch is what makes showLoading show the submit dialog for this
        // request.
        sy_otherInfoImpl.setFlg(6);
        iLibPresenter.fetch();
    }
}
