/*
 * Form for adding one expense record to a club. init reads the club from the "item" extra and
 * fixes the type field to the expense value. btnSub requires reason, amount and date, builds a
 * flat JSON bean with the club id and submits it through SheTuanJingfeiImpl with flag 3.
 * hideLoading shows the message and closes the screen on "subok", and shows the message on errors;
 * the list screen refetches in onActivityResult once this one closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.SheTuanJingfeiImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

/**
 * 新增社团经费
 */
public class MySheTuanJingfeiAddActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_date) LableDatePicker s_date;
    @BindView(R.id.s_type) LableEditText s_type;
    @BindView(R.id.s_name) LableEditText s_name;
    @BindView(R.id.s_mon) LableEditText s_mon;
    private String TAG = "MySheTuanJingfeiAddActivity";
    SheTuanJingfeiImpl sheTuanInfoImpl;
    SheTuanInfo item;
    private List<String> smsSel = new ArrayList<>();
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sheTuanInfoImpl = new SheTuanJingfeiImpl();
        return new ILibPresenter<ILibView>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_jingfei_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("创建社团支出记录", 1, 0);
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        smsSel.add("否");
        smsSel.add("是");
        // Prefilled and sent unchanged as fType.
        s_type.setText("支出");
    }
    @Override
    public void showLoading() {
        // Only flag 3 shows the dialog; btnSub sets it just before fetching.
        if(sheTuanInfoImpl.getFlg() == 3){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {
        if("err".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("upOk".equals(flag)){

        }else if("upErr".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("subok".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            // Finishes with the default result; the list screen reloads either way.
            toast(msg);
            finish();
        }else if("dicok".equals(flag)){

        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // The first empty field aborts with a toast before any request is built.
        if(TextUtils.isEmpty(s_name.getText())){
            toast("请输入事由");
            return;
        }
        if(TextUtils.isEmpty(s_mon.getText())){
            toast("请输入金额");
            return;
        }
        if(TextUtils.isEmpty(s_date.getText())){
            toast("请选择日期");
            return;
        }
        // Unlike the activity form, this bean is not wrapped under a "bean" key, and money is sent
        // as the entered text without a numeric check.
        JSONObject object = new JSONObject();
        // item comes from the intent; the list screen passes the club it was opened with.
        object.put("clubId", item.getId());
        object.put("cause",s_name.getText());
        object.put("fType",s_type.getText());
        object.put("money",s_mon.getText());
        object.put("costDate",s_date.getText());
        sheTuanInfoImpl.setFlg(3);
        sheTuanInfoImpl.setBean(object);
        iLibPresenter.fetch();
    }
    @Override
    public Context getContext() {
        return this;
    }
}
