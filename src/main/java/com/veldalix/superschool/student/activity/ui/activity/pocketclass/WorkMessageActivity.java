/*
 * Shows one posted homework or notice, read as a WorkPostBean from the "data" extra, in labelled
 * rows, with a button whose label and action depend on whether the student has submitted. The
 * button opens StudentWorkDetailsActivity with the post's issue code and submission state, then
 * closes this page.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.WorkPostBean;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

/**
 * 作业信息页面
 *
 */
public class WorkMessageActivity extends BaseActivity {

    @BindView(R.id.cev_adtr_wm_name)
    LabeTextView cev_adtr_wm_name;//标题

    @BindView(R.id.cev_adtr_wm_student_id)
    LabeTextView cev_adtr_wm_student_id;//课程名称

    @BindView(R.id.cev_adtr_wm_school_name)
    LabeTextView cev_adtr_wm_school_name;//上课学生

    @BindView(R.id.cev_adtr_wm_specialty)
    LabeTextView cev_adtr_wm_specialty;//创建时间

    @BindView(R.id.cev_adtr_wm_class)
    LabeTextView cev_adtr_wm_class;//是否交作业

    @BindView(R.id.cev_adtr_wm_job_name)
    LabeTextView cev_adtr_wm_job_name;//类型

    @BindView(R.id.cev_adtr_wm_course_name)
    LabeTextView cev_adtr_wm_course_name;//内容

    @BindView(R.id.btn_work_message_alq)
    Button btn_work_message_alq;

    private WorkPostBean workPostBean;

    @Override
    protected int getLayoutId() {
        return R.layout.work_message_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(WorkMessageActivity.this);

        // The starting intent must carry a WorkPostBean under "data"; every row below reads from
        // it.
        workPostBean = (WorkPostBean) getIntent().getSerializableExtra("data");

        cev_adtr_wm_name.setRightText(workPostBean.getTitle());
        cev_adtr_wm_student_id.setRightText(workPostBean.getCourseName());
        // The audience row is fixed text, not read from the post.
        cev_adtr_wm_school_name.setRightText("上课所有学生");
        cev_adtr_wm_specialty.setRightText(workPostBean.getCreateTime());
        // A homework flag of 0 shows "不需要"; any other value shows "需要".
        cev_adtr_wm_class.setRightText(workPostBean.getHomework() == 0 ? "不需要" : "需要");

        String 消息类型 = "";
        // Type 1 is labelled "作业", type 2 "通知", and any other value "其他".
        if (workPostBean.getType() == 1) {
            消息类型 = "作业";
        } else if (workPostBean.getType() == 2) {
            消息类型 = "通知";
        } else {
            消息类型 = "其他";
        }
        cev_adtr_wm_job_name.setRightText(消息类型);
        cev_adtr_wm_course_name.setRightText(workPostBean.getContent());//内容

        // 0表示学生未提交作业，1表示学生已提交作业
        btn_work_message_alq.setText(workPostBean.getStuState() == 0 ? "提交作业" : "查看作业");
    }

    @Override
    protected void addListener() {


    }

    @Override
    public void onSuccess(Object paramObject, String flag) {

    }

    @Override
    public void onError(String paramString1, String paramString2) {

    }


    @OnClick(R.id.btn_work_message_alq)
    public void onBtnClick() {
        // SendType carries the same 0/1 submission state that chose the button label, so the
        // details screen can open for submitting or for viewing; finish() removes this page from
        // the back stack.
        Intent intent = new Intent(WorkMessageActivity.this, StudentWorkDetailsActivity.class);
        intent.putExtra("id", workPostBean.getIssueCode());
        intent.putExtra("SendType", workPostBean.getStuState());
        startActivity(intent);
        finish();
    }
}
