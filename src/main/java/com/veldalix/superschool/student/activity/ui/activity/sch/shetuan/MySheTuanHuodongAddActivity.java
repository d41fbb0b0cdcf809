/*
 * Collects a club activity application, checks the required fields and submits it through
 * SheTuanHuodongImpl via the presenter. init reads the club from the "item" extra and prefills the
 * applicant, today's date, the phone number and the participant picker. btnSub builds the request
 * bean, then either uploads the attached images first (flag 4) or submits directly (flag 3).
 * hideLoading receives the model's outcome: "upOk" chains into the submit, "subok" sets the global
 * refresh flags and closes the screen, and errors cancel the dialog and show the message. The
 * model's flag is shared state that also decides the text showLoading shows.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.SheTuanHuodongImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

/**
 * 创建活动申请
 */
public class MySheTuanHuodongAddActivity extends GTBaseActivity implements ILibView {

    /**
     * Views bound by ButterKnife in init; each is null until bind runs.
     */
    @BindView(R.id.s_name) LableEditText sName;
    @BindView(R.id.s_shetuan) LableEditText s_shetuan;
    @BindView(R.id.s_renqun) LableWheelPicker s_renqun;
    @BindView(R.id.s_endtime) LableDatePicker s_endtime;
    @BindView(R.id.s_start) LableDatePicker s_start;
    @BindView(R.id.s_local) LableEditText s_local;
    @BindView(R.id.s_apply_user) LableEditText s_apply_user;
    @BindView(R.id.s_apply_time) LableEditText s_apply_time;
    @BindView(R.id.s_link) LableEditText s_link;
    @BindView(R.id.s_content) EditText s_content;
    @BindView(R.id.lay_imgpack) ImageGridSelPicker fileList;

    private String TAG = "MySheTuanHuodongAddActivity";
    SheTuanHuodongImpl sheTuanHuodongImpl;
    SheTuanInfo item;

    /**
     * Participant options; this same list instance is handed to the picker in initUsre and is
     * filled in init.
     */
    private List<String> smsSel = new ArrayList<>();
    /**
     * Set only when GT_Config.sysUser exists; buildQuery uses it to decide whether applicant name
     * and phone are sent.
     */
    SysUser user;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept so other methods can set the flag, bean and images on the same model the presenter
        // fetches with.
        sheTuanHuodongImpl = new SheTuanHuodongImpl();
        return new ILibPresenter<ILibView>(sheTuanHuodongImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_huodong_add);

    }

    @Override
    protected void init() {
        // Must run before initUsre, which writes into the bound views.
        ButterKnife.bind(this);
        initHead("创建活动申请", 1, 0);
        // May be null; initUsre guards against that, while buildQuery reads its id and club name.
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        initUsre();
        smsSel.add("公开");
        smsSel.add("社团内");
    }
    @Override
    public void showLoading() {
        // Flag 3 means submit and 4 means upload; any other value shows no dialog.
        if(sheTuanHuodongImpl.getFlg() == 3){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
        if(sheTuanHuodongImpl.getFlg() == 4){
            DialogUtils.showLoadingDialog(this,"上传附件...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {
        if("err".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("upOk".equals(flag)){
            subApply();
        }else if("upErr".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("subok".equals(flag)){
            DialogUtils.cencelLoadingDialog();
            // Global flags read elsewhere so a listing screen can reload after this one finishes.
            GT_Config.IS_REFSH = true;
            GT_Config.IS_REFSH_FLG = 1;
            toast(msg);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // Checked in order, and the first empty field stops with a toast; name, deadline, time,
        // place and contact are required, while content, images and participants are optional.
        if(TextUtils.isEmpty(sName.getText())){
            toast("请输入名称");
            return;
        }
        if(TextUtils.isEmpty(s_endtime.getText())){
            toast("请选择报名截止日期");
            return;
        }
        if(TextUtils.isEmpty(s_start.getText())){
            toast("请选择活动时间");
            return;
        }
        if(TextUtils.isEmpty(s_local.getText())){
            toast("请输入活动地点");
            return;
        }
        if(TextUtils.isEmpty(s_link.getText())){
            toast("请输入联系方式");
            return;
        }
        // The bean is built before either branch, so both the upload path and the direct submit
        // send it.
        buildQuery();
        // More than one grid entry triggers the upload first; zero or one entry goes straight to
        // subApply.
        if(fileList.getListdata()!=null&&fileList.getListdata().size()>1){
            sheTuanHuodongImpl.setImgList(fileList.getListdata());
            sheTuanHuodongImpl.setFlg(4);
            iLibPresenter.fetch();
        }else {
            subApply();
        }

    }

    /**
     * Produces {"bean": {...}}; applicant and applicantPhone are included only when a user was
     * found.
     */
    private void buildQuery() {
        JSONObject object = new JSONObject();
        object.put("actName",sName.getText());
        object.put("actTime",s_start.getText());
        object.put("addr",s_local.getText());
        object.put("applicantTime",s_apply_time.getText());
        if(user != null){
            object.put("applicant",s_apply_user.getText());
            object.put("applicantPhone",s_link.getText());
        }
        object.put("clubId",item.getId());
        object.put("clubName",item.getClubName());
        object.put("description",s_content.getText().toString());
        // The deadline picker yields a date only, so a date D is sent as "D 00:00:00".
        object.put("expirationDate",s_endtime.getText()+" 00:00:00");
        object.put("participant",s_renqun.getText());
        JSONObject des = new JSONObject();
        des.put("bean",object);
        sheTuanHuodongImpl.setBean(des);
    }

    public void subApply(){
        // The image list is set again so the submit carries it after an upload as well.
        sheTuanHuodongImpl.setImgList(fileList.getListdata());
        sheTuanHuodongImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with an OK result is handled; the chosen paths replace the grid
        // content and deletion is enabled.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            List<String> list = data.getStringArrayListExtra("selectItems");
            // This text is only printed to stdout.
            StringBuffer pathsText = new StringBuffer();
            pathsText.append("当前选中图片路径：\n\n");
            for (int i = 0;i<list.size();i++){
                pathsText.append(list.get(i)+"\n\n");
            }
            System.out.println(pathsText.toString());
            fileList.setData(list);
            fileList.setDel(true);
        }
    }
    public void initUsre(){
        // Today's date in the DateTimeUtils.yyyyMMDD pattern becomes the applicant time.
        String time = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        s_apply_time.setText(time);
        if(item != null){
            s_shetuan.setText(item.getClubName());
        }
        if(GT_Config.sysUser != null){
            user = GT_Config.sysUser;
            s_apply_user.setText(user.getRealName());
            // The mobile number is prefilled only when it is non-empty; otherwise the contact
            // field is left for the user.
            if(!TextUtils.isEmpty(user.getMobile())){
                s_link.setText(user.getMobile());
            }
        }
        s_renqun.dialog.setData(smsSel,"");
        // A callback with flag "1" carries the chosen option string, which becomes the field text.
        s_renqun.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object data) {
                if("1".equals(flg)){
                    s_renqun.setText((String) data);
                }
            }
        });
    }
    @Override
    public Context getContext() {
        return this;
    }
}
