/*
 * Form screen where a student files a grade-exception request for one course result. initView
 * reads the AchievementBean passed under the "data" extra and fills the labelled rows from it and
 * from GT_Config.sysStudent. The button listener gathers the row texts, the bean's year and term,
 * and the typed description into a JSON "bean", then hands it to AchievementManager under the tag
 * "achievementavormalAdd". The reply handlers close the loading dialog that the click opened, show
 * the result, and close the form only when the response flag is true.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AchievementAbormalActivity extends BaseActivity {

    @BindView(R.id.ltv_student_name)
    LabeTextView ltv_student_name;
    @BindView(R.id.ltv_student_num)
    LabeTextView ltv_student_num;
    @BindView(R.id.ltv_student_department)
    LabeTextView ltv_student_department;
    @BindView(R.id.ltv_student_major)
    LabeTextView ltv_student_major;
    @BindView(R.id.ltv_student_class)
    LabeTextView ltv_student_class;
    @BindView(R.id.ltv_class)
    LabeTextView ltv_class;
    @BindView(R.id.ltv_teache)
    LabeTextView ltv_teache;
    @BindView(R.id.ltv_achievement)
    LabeTextView ltv_achievement;
    @BindView(R.id.ltv_score)
    LabeTextView ltv_score;

    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText et_aba_desc;

    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    /**
     * The course result being contested; it is set in initView and read again when the request is
     * submitted.
     */
    private AchievementBean ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to views in the content layout; they are null until
        // this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_abnormal;
    }

    @Override
    protected void initView() {
        // ab is dereferenced on the next line without a check, so callers must put a non-null
        // AchievementBean under "data".
        ab = (AchievementBean) getIntent().getSerializableExtra("data");
        ltv_student_name.setRightText(ab.getUserXm());
        ltv_student_num.setRightText(ab.getUserXh());
        ltv_student_department.setRightText(GT_Config.sysStudent.getDeptName());
        ltv_student_major.setRightText(GT_Config.sysStudent.getMajorName());
        ltv_student_class.setRightText(GT_Config.sysStudent.getClassName());
        ltv_class.setRightText(ab.getKcmc());
        ltv_achievement.setRightText(ab.getCj());
        // Appending an empty string turns the credit value into text for setRightText.
        ltv_score.setRightText(ab.getXf() + "");

    }

    @Override
    protected void addListener() {
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                JSONObject abormal = new JSONObject();
                // The payload is built from the displayed row texts rather than from the bean, so
                // the values sent match what the student sees on screen.
                abormal.put("userXh", ltv_student_num.getRightText()); //用户学号
                abormal.put("deptName",ltv_student_department.getRightText()); //院部
                abormal.put("majorName",ltv_student_major.getRightText()); //专业
                abormal.put("className",ltv_student_class.getRightText()); //班级
                abormal.put("kcmc",ltv_class.getRightText()); //课程名称
                abormal.put("instructor", GT_Config.sysStudent.getInstructor()); //上课老师
                abormal.put("cj",ltv_achievement.getRightText()); //成绩
                abormal.put("bussTitle","成绩异常申请");
                abormal.put("userPhone", GT_Config.sysStudent.getMobilePhone());

                // Year and term come only from the bean; if it is null, the request carries no xn
                // or xq keys.
                if (ab != null) {
                    abormal.put("xn", ab.getXn()); //学年
                    abormal.put("xq", ab.getXq()); //学期
                }

                abormal.put("remark", et_aba_desc.getText()); //描述
                abormal.put("resourceId", "6059b8d13bc08a49095c9e2a"); //成绩异常申请的ID

                JSONObject params = new JSONObject();
                // The form fields are nested under the key "bean" in the outer params object
                // passed to the manager.
                params.put("bean", abormal);
                // onSuccess matches the tag set here, and passing this activity as the callback
                // routes the reply to onSuccess or onError.
                AchievementManager.getInstance().studentQueryResult(context, "achievementavormalAdd", params, AchievementAbormalActivity.this);
            }
        });
    }

    public void btnSub() {

    }

    @Override
    public void onSuccess(Object data, String requestTag) {
        DialogUtils.cencelLoadingDialog();
        // A reply with any other tag only closes the dialog.
        if ("achievementavormalAdd".equals(requestTag)){
            JSONObject jo = (JSONObject) data;
            if (jo != null) {
                showToast(jo.getString("message"));
                // A false flag keeps the form open, so the student can read the message, edit and
                // resubmit.
                if (jo.getBoolean("flag")) {
                   finish();
                }

            }
        }
    }

    @Override
    public void onError(String data, String requestTag) {
        // Any failure closes the loading dialog and shows the error text, leaving the form open
        // for another try.
        DialogUtils.cencelLoadingDialog();
        showToast(data);
    }


}
