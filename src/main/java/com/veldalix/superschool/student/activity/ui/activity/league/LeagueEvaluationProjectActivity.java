/*
 * Shows the details of one evaluation item passed in by the caller. initView reads the entity from
 * the intent extra "TAB_DATA", fills the labelled rows and the description from it, and either
 * adds a picker for its attachments or hides the attachment area. The button hands the same
 * entity, under the same key, to AddEvaluationActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * 测评详情界面
 */
public class LeagueEvaluationProjectActivity extends BaseActivity {
    @BindView(R.id.tv_aba_desc)
    TextView tv_aba_desc;//说明
    @BindView(R.id.ltv_aba_eval_name)
    LabeTextView ltv_aba_eval_name;//名称
    @BindView(R.id.ltv_aba_eval_level)
    LabeTextView ltv_aba_eval_level;//等级
    @BindView(R.id.ltv_aba_eval_pj_time)
    LabeTextView ltv_aba_eval_pj_time;//测评时间
    @BindView(R.id.ltv_aba_eval_bm_time)
    LabeTextView ltv_aba_eval_bm_time;//报名时间
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    @BindView(R.id.ll_fdt_evaluation)
    LinearLayout ll_fdt_evaluation;
    /**
     * Entity from the intent; it stays null if the extra is missing or of another type, and each
     * use checks for that.
     */
    private StudentLeagueMemberEntity serializable;

    @Override
    protected void initView() {
        try {
            // A failed cast is swallowed, leaving serializable null so every view keeps its layout
            // default.
            serializable = (StudentLeagueMemberEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception ex) {
        }
        if (null != serializable) {
            ltv_aba_eval_name.setRightText(serializable.getAname());
            ltv_aba_eval_level.setRightText(serializable.getGrade());
            // Start and end are joined with a hyphen, so values A and B show as A-B; a null value
            // turns into the text null through string concatenation.
            ltv_aba_eval_pj_time.setRightText(serializable.getAnameStrDate()+"-"+serializable.getAnameEndDate());
            ltv_aba_eval_bm_time.setRightText(serializable.getRegistStrDate()+"-"+serializable.getRegistEndDate());
            tv_aba_desc.setText(serializable.getIntroduce());
            // The attachment string is handed to the picker through setIds, with setAdd(false).
            // When the string is null or empty the whole file area is hidden instead.
            if (!TextUtils.isEmpty(serializable.getAccessory())) {
                ImageGridSelPicker selPicker = new ImageGridSelPicker(this);
                selPicker.setAdd(false);
                selPicker.setIds(serializable.getAccessory());
                ll_fdt_file.addView(selPicker);
            } else {
                ll_fdt_file.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_project_detial;
    }

    @Override
    public void onSuccess(Object obj, String actionId) {

    }

    @Override
    public void onError(String message, String actionId) {

    }

    @OnClick(R.id.btn_aba_btn)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_aba_btn:
                // Without an entity there is nothing to forward, so the click does nothing.
                if(null!=serializable){
                    Intent intent =new Intent(this,AddEvaluationActivity.class);
                    intent.putExtra("TAB_DATA",serializable);
                    startActivity(intent);
                }
                break;
        }
    }
}
