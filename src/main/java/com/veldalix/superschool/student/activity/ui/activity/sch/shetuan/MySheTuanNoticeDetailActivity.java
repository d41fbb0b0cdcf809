/*
 * Shows one notice, passed as a MyShetuanNotice under "item", as a read-only form. init gives the
 * notice to MySheTuanNoticeImpl and calls fetch. initData then fills the shared form layout with
 * the title, content, sender and creation time, shows any attachments, hides the submit button and
 * disables all four text fields. Results arrive in hideLoading, where "err" shows a toast and
 * "subok" closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.MyShetuanNotice;
import com.veldalix.superschool.student.activity.model.sch.MySheTuanNoticeImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanNoticeDetailActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_type)
    LableEditText s_type;
    @BindView(R.id.s_fuzeren)
    LableEditText s_fuzeren;
    @BindView(R.id.s_number)
    LableEditText s_number;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker lay_imgpack;
    /**
     * The button is bound only so that initData can hide it.
     */
    @BindView(R.id.btn_sub)
    Button btn;
    MySheTuanNoticeImpl sheTuanInfoImpl;
    MyShetuanNotice item;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sheTuanInfoImpl=new MySheTuanNoticeImpl();
        return new ILibPresenter<>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_shetuan_huodogn_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动通知详情", 1, 0);
        item=(MyShetuanNotice)getIntent().getSerializableExtra("item");
        // The notice is set on the model before fetch runs. initData fills the fields from the
        // extra itself, not from the fetch result.
        sheTuanInfoImpl.setItem(item);
        iLibPresenter.fetch();
        initData();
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
        if("err".equals(flag)){
            toast(msg);
        }else if("subok".equals(flag)){
            toast(msg);
            finish();
        }
    }

    public void initData(){
        btn.setVisibility(View.GONE);
        // If no notice was passed, the fields stay empty and editable and only the button is
        // hidden.
        if(item!=null){
            s_name.setText(item.getTitle());
            s_type.setText(item.getContent());
            s_fuzeren.setText(item.getSender());
            // s_number, hidden on the add screen, shows the creation time here.
            s_number.setText(item.getCreateTime());
            // The grid is filled only when the accessory string is non-empty. setAdd(false) stops
            // the user from adding images.
            if(!Tools.isEmpty(item.getAccessory())){
                lay_imgpack.setAdd(false);
                lay_imgpack.setIds(item.getAccessory());
            }

            s_name.setEnable(false);
            s_type.setEnable(false);
            s_fuzeren.setEnable(false);
            s_number.setEnable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
