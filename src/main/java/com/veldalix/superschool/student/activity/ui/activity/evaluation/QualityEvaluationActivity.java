/*
 * Displays one student's quality-evaluation record, passed as a serializable
 * ProfessionalQualityEntity in "TAB_DATA". The "TITLE" extra sets the screen title and also
 * chooses the score shown: "专业文化素质测评" shows getCurrSorce and "身体素质测评" shows getBodyScore. Any
 * other title leaves the score row unset. The personal details fill in whenever the record is
 * present.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.text.TextUtils;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.ProfessionalQualityEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

/**
 * 素质测评
 */
public class QualityEvaluationActivity extends BaseActivity {

    @BindView(R.id.tit_title)
    TitleView tit_title;
    @BindView(R.id.ltv_aqe_name)
    LabeTextView ltv_aqe_name;
    @BindView(R.id.ltv_aqe_sex)
    LabeTextView ltv_aqe_sex;
    @BindView(R.id.ltv_aqe_num)
    LabeTextView ltv_aqe_num;
    @BindView(R.id.ltv_aqe_major)
    LabeTextView ltv_aqe_major;
    @BindView(R.id.ltv_aqe_class)
    LabeTextView ltv_aqe_class;
    @BindView(R.id.ltv_aqe_score)
    LabeTextView ltv_aqe_score;
    @BindView(R.id.ltv_aqe_phone)
    LabeTextView ltv_aqe_phone;
    @BindView(R.id.ltv_aqe_instructor)
    LabeTextView ltv_aqe_instructor;
    /**
     * Record from "TAB_DATA"; it stays null on a missing extra or a failed cast, and then no row
     * is filled.
     */
    private ProfessionalQualityEntity data;

    @Override
    protected void initView() {
        // Starts empty so that the title comparisons below have a value even before the extra is
        // read.
        String Title = "";
        if (getIntent() != null) {
            try {
                // A failed cast is swallowed on purpose, so the screen opens with blank rows
                // instead of crashing.
                data = (ProfessionalQualityEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
            }
            Title = getIntent().getStringExtra("TITLE");
            // A null or empty title keeps the layout's own title text.
            if (!TextUtils.isEmpty(Title)) {
                tit_title.setTitle(Title);
            }
            if (data != null) {
                ltv_aqe_name.setRightText(data.getStudentName());
                ltv_aqe_sex.setRightText(data.getGender());
                ltv_aqe_num.setRightText(data.getStudentNo());
                ltv_aqe_major.setRightText(data.getMajorName());
                ltv_aqe_class.setRightText(data.getClassName());
                ltv_aqe_phone.setRightText(data.getMobilePhone());
                ltv_aqe_instructor.setRightText(data.getInstructor());
                // TextUtils.equals is null-safe, so a missing TITLE matches neither branch and the
                // score stays blank.
                if (TextUtils.equals("专业文化素质测评", Title)) {
                    ltv_aqe_score.setRightText(data.getCurrSorce());
                } else if (TextUtils.equals("身体素质测评", Title)) {
                    ltv_aqe_score.setRightText(data.getBodyScore());
                }
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quality_evaluation;
    }

    @Override
    public void onSuccess(Object response, String method) {

    }

    @Override
    public void onError(String e, String method) {

    }
}
