/*
 * Displays one internship report read-only. initView takes the AddReportEntity passed in the
 * intent under PRACTICE_DATA, copies its fields into the bound text views and shows its
 * attachments in an image grid. Nothing is loaded from the network, so the callback overrides stay
 * empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.practice.AddReportEntity;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * 实习报告详情
 */
public class ReportDetialActivity extends BaseActivity {
    private AddReportEntity mAddPracticeEntity;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_apad_start_time)
    TextView tv_apad_start_time;
    @BindView(R.id.tv_apad_type)
    TextView tv_apad_type;
    @BindView(R.id.tv_apad_sxtime)
    TextView tv_apad_sxtime;
    @BindView(R.id.tv_apad_company)
    TextView tv_apad_company;
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.ll_ard_file)
    LinearLayout ll_ard_file;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            try {
                // A missing extra, or one of another type, leaves the entity null, and the screen
                // then keeps the layout's default text.
                mAddPracticeEntity = (AddReportEntity) getIntent().getSerializableExtra("PRACTICE_DATA");
            } catch (Exception e) {

            }
            if (mAddPracticeEntity != null) {
                et_name.setText(mAddPracticeEntity.getReportTitle());
                tv_apad_type.setText(mAddPracticeEntity.getReportType());
                tv_apad_start_time.setText(mAddPracticeEntity.getTypeValue());
                // Start and end dates are joined with a hyphen by string concatenation, so a null
                // end date appears as the text null.
                tv_apad_sxtime.setText(mAddPracticeEntity.getInternshipStartDate() + "-" + mAddPracticeEntity.getInternshipEndDate());
                tv_apad_company.setText(mAddPracticeEntity.getNameOfInternshipUnit());
                et_remark.setText(mAddPracticeEntity.getRemark());
                // When attachment ids are present, a picker with adding turned off renders them
                // inside ll_ard_file; when there are none, the container is hidden so no empty
                // area remains.
                if (!TextUtils.isEmpty(mAddPracticeEntity.getAccessory())) {
                    ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(this);
                    imageGridSelPicker.setAdd(false);
                    imageGridSelPicker.setIds(mAddPracticeEntity.getAccessory());
                    ll_ard_file.addView(imageGridSelPicker);
                } else {
                    ll_ard_file.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_detial;
    }


    @Override
    public void onError(String error, String tag) {

    }

    @Override
    public void onSuccess(Object response, String tag) {

    }

}
