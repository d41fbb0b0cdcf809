/*
 * Fills one row of the student evaluation tab from a StudentEvaluationEntity. It writes the
 * assessment year, the test period, the publisher and the publish time into four TextViews, each
 * with a fixed Chinese label in front.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentEvaluationEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 学生测评 tab
 */

public class StudentEvaluationAdapter extends CommonAdapter<StudentEvaluationEntity> {

    public StudentEvaluationAdapter(Context context, int layoutId, List<StudentEvaluationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StudentEvaluationEntity item, int position) throws ParseException {
        TextView tvAseSchoolYear = holder.getView(R.id.tv_ase_school_year);
        TextView tvAseAseTestTime = holder.getView(R.id.tv_ase_ase_test_time);
        TextView tvAseSendPeople = holder.getView(R.id.tv_ase_send_people);
        TextView tvAseSendTime = holder.getView(R.id.tv_ase_send_time);
        // String concatenation turns a null getter result into the text "null" rather than
        // throwing.
        tvAseSchoolYear.setText("测评学年：" + item.getAssessYear());
        // The period joins the start and end values with 至, so a start A and an end B show as
        // 测评时间：A至B.
        tvAseAseTestTime.setText("测评时间：" + item.getStartDate() + "至" + item.getEndDate());
        tvAseSendPeople.setText("发布人：" + item.getCreateUser());
        tvAseSendTime.setText("发布时间：" + item.getCreateTime());
    }

}
