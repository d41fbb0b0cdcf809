/*
 * Shows a teaching-evaluation screen built from the activity_teaching_evaluation layout, with a
 * list view and five student labels. initView fills the labels with fixed sample text and builds a
 * list of TeachingEvaluationEntity items in memory.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.TeachingEvaluationEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import java.util.ArrayList;
import java.util.List;

public class TeachingEvaluationActivity extends BaseActivity {



    @BindView(R.id.rv_list)
    RecyclerView rv_list;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_evaluation;
    }

    @Override
    protected void initView() {
        // The label values are fixed literals, so every user sees the same name, number,
        // department, major and class.
        ltv_student_name.setRightText("张三");
        ltv_student_num.setRightText("12155");
        ltv_student_department.setRightText("计算机系");
        ltv_student_major.setRightText("计算机管理");
        ltv_student_class.setRightText("10051班");

        // Five entries are built, four with "1" and one with "2".
        List<TeachingEvaluationEntity> list = new ArrayList<>();
        list.add(new TeachingEvaluationEntity("1"));
        list.add(new TeachingEvaluationEntity("1"));
        list.add(new TeachingEvaluationEntity("1"));
        list.add(new TeachingEvaluationEntity("1"));
        list.add(new TeachingEvaluationEntity("2"));

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String tag, String errMsg) {

    }

    @Override
    public void onSuccess(Object resultObj, String tag) {

    }
}
