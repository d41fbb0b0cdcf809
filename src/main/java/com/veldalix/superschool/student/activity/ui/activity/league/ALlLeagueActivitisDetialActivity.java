/*
 * Shows one club activity passed in by the list screen and lets the student go on to apply.
 * initView reads the StudentAssociationsEntity from the "TAB_DATA" extra and fills the labelled
 * rows with its name, date, place and getAname value. It adds a read-only image grid when there
 * are attachments. The apply button forwards the same entity under "TAB_DATA" to
 * ApplyJoinActivity. No request is made here, so the error and success callbacks do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class ALlLeagueActivitisDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aasld_title)
    LabeTextView ltv_aasld_title;
    @BindView(R.id.ltv_aasld_date)
    LabeTextView ltv_aasld_date;
    @BindView(R.id.ltv_aasld_place)
    LabeTextView ltv_aasld_place;
    @BindView(R.id.ltv_aasld_st)
    LabeTextView ltv_aasld_st;
    @BindView(R.id.ltv_aasld_obj)
    LabeTextView ltv_aasld_obj;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;

    private StudentAssociationsEntity serializable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_league_activitis_detial;
    }

    @Override
    protected void initView() {
        try {
            // If the extra is missing or of another type, serializable stays null: the rows stay
            // blank and the apply button does nothing.
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }

        if (null != serializable) {
            ltv_aasld_title.setRightText(serializable.getActName());
            ltv_aasld_date.setRightText(serializable.getActDate());
            ltv_aasld_place.setRightText(serializable.getPlace());
            ltv_aasld_st.setRightText(serializable.getAname());
            // Only the value "0" shows the members-only text; any other value, null included,
            // shows the all-students text.
            if (TextUtils.equals("0", serializable.getParticipants())) {
                ltv_aasld_obj.setRightText("社团内成员");
            } else {
                ltv_aasld_obj.setRightText("所有学生");
            }
            // Attachment ids feed an image grid with adding turned off; with null or empty ids the
            // container is hidden instead.
            if (!TextUtils.isEmpty(serializable.getAccessory())) {
                ImageGridSelPicker igs = new ImageGridSelPicker(this);
                igs.setAdd(false);
                igs.setIds(serializable.getAccessory());
                ll_fdt_file.addView(igs);
            } else {
                ll_fdt_file.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String mag, String type) {

    }

    @Override
    public void onSuccess(Object object, String type) {

    }

    @OnClick(R.id.btn_aba_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // The null check keeps ApplyJoinActivity from opening without an activity to apply
                // for.
                if (null != serializable) {
                    Intent intent = new Intent(this, ApplyJoinActivity.class);
                    intent.putExtra("TAB_DATA", serializable);
                    startActivity(intent);
                }
                break;
        }
    }
}
