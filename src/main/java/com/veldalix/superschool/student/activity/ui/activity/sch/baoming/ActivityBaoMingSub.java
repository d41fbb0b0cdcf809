/*
 * Lets a student sign up for one activity: init binds the views, reads the ActivityBaoming passed
 * in the intent and prefills the student fields from GT_Config.sysStudent. btnBaoming checks the
 * phone number, builds a JSON payload from the activity, the logged-in user and the student, and
 * gives it to BaomingSubImpl before asking the presenter to fetch. The presenter reports back
 * through hideLoading, which closes the screen on "ok" and shows the message on "err".
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.BaomingSubImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;
import lib.goaltall.core.conf.GT_Config;

/**
 * Description: [活动报名提交]
 */
public class ActivityBaoMingSub extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_stuno)
    LableEditText s_stuno;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_major)
    LableEditText s_major;
    @BindView(R.id.s_link)
    LableEditText s_link;

    /**
     * Kept as a field because the presenter wraps this same instance, so the payload that
     * btnBaoming stores here is what the presenter works on.
     */
    BaomingSubImpl baomingSubImpl;
    /**
     * Set in init from the intent; btnBaoming reads its number and activity name, so the launching
     * screen must supply it.
     */
    ActivityBaoming item;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        baomingSubImpl = new BaomingSubImpl();
        return new ILibPresenter<>(baomingSubImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_baoming_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动报名",1,10);
        // The extra must be a Serializable ActivityBaoming stored under the key "item".
        item = (ActivityBaoming)getIntent().getSerializableExtra("item");
        initData();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context,"加载中...");
    }

    @Override
    public void hideLoading(String status, String msg, List<?> item) {
        DialogUtils.cencelLoadingDialog();
        // Only "err" and "ok" are handled; any other status just closes the loading dialog.
        if ("err".equals(status)) {
            toast(msg);
        } else if("ok".equals(status)){
            // On success the screen is closed before the toast is shown, so the message is visible
            // on the screen below.
            finish();
            toast(msg);
        }
    }

    public void initData(){
        // With no student loaded the four fields stay blank, and the submission later leaves out
        // the student keys.
        if(GT_Config.sysStudent!=null) {
            s_stuno.setText(GT_Config.sysStudent.getStudentNo());
            s_name.setText(GT_Config.sysStudent.getStudentName());
            s_class.setText(GT_Config.sysStudent.getClassName());
            s_major.setText(GT_Config.sysStudent.getMajorName());
        }
    }

    /**
     * 活动报名
     */
    public void btnBaoming(View view){
        // The empty check comes first so that a missing number gets its own message instead of the
        // length message.
        if(Tools.isEmpty(s_link.getText())){
            toast("请输入联系方式");
            return;
        }
        // Only the length is checked, and it must be exactly 11 characters; for example a
        // 10-character input is rejected, and any 11-character text passes.
        if(s_link.getText().length()!=11){
            toast("请输入正确的联系方式");
            return;
        }
        JSONObject subJson = new JSONObject();
        subJson.put("number",item.getNumber());
        subJson.put("activityName",item.getActivityName());
        subJson.put("phone",s_link.getText());
        // When no user is loaded, registrationName is left out of the payload rather than sent as
        // null.
        if(GT_Config.sysUser!=null){
            subJson.put("registrationName",GT_Config.sysUser.getRealName());
        }
        if(GT_Config.sysStudent!=null){
            subJson.put("registrationNo",GT_Config.sysStudent.getStudentNo());//报名人id
            subJson.put("signClass",GT_Config.sysStudent.getClassName());//报名人班级
            subJson.put("signClassId",GT_Config.sysStudent.getClassId());//报名班级Id
            subJson.put("professonId",GT_Config.sysStudent.getMajorId());//专业id
            subJson.put("professonName",GT_Config.sysStudent.getMajorName());//专业name
            subJson.put("faculty",GT_Config.sysStudent.getDeptName());//学院
            subJson.put("inGrade",GT_Config.sysStudent.getInGrade());//年级
        }
        //活动提交时间
        subJson.put("registrationTime", DateTimeUtils.getStringDate());
        // The payload is given to the model the presenter was built around (createPresenter)
        // before fetch runs, so the request carries this submission.
        baomingSubImpl.setSubObj(subJson);
        iLibPresenter.fetch();
    }
}
