/*
 * Shows an assessment that has already been submitted, read from a serialized entity passed under
 * "TAB_DATA". initView fills each score and remark text view. For each non-empty attachment string
 * it adds a read-only image grid, and otherwise hides that section. editVisible switches the three
 * score rows between editable fields and plain text according to isEdit. The tips row opens the
 * standards page with the passed-in content.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.ProfessionalQualityEntity;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

/**
 * 思想道德素质测评（已有评分标准）
 */
public class ScoreStandardsDetialActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView tt_title;
    @BindView(R.id.et_let_edit)
    ContainsEmojiEditText et_let_edit;
    @BindView(R.id.tv_let_edit)
    TextView tv_let_edit;
    @BindView(R.id.tv_ass_remark)
    TextView tv_ass_remark;
    @BindView(R.id.et_ass_reward_score)
    ContainsEmojiEditText et_ass_reward_score;
    @BindView(R.id.tv_ass_reward_score)
    TextView tv_ass_reward_score;
    @BindView(R.id.tv_ass_reward_remark)
    TextView tv_ass_reward_remark;
    @BindView(R.id.ll_assd_reward)
    LinearLayout ll_assd_reward;
    @BindView(R.id.et_ass_deduction_score)
    ContainsEmojiEditText et_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_score)
    TextView tv_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_remark)
    TextView tv_ass_deduction_remark;
    @BindView(R.id.ll_assd_deduction)
    LinearLayout ll_assd_deduction;

    private ProfessionalQualityEntity morSta;
    private String webContent;
    /**
     * Defaults to false, which keeps the score rows as text views in editVisible.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_standards_detial;
    }

    @Override
    protected void addListener() {

    }

    /**
     * Each score row has both an edit field and a text view in the layout; this method shows
     * exactly one of each pair. The remarks are always text only.
     */
    private void editVisible(){
        if (isEdit){
            et_let_edit.setVisibility(View.VISIBLE);
            tv_let_edit.setVisibility(View.GONE);

            tv_ass_reward_score.setVisibility(View.GONE);
            et_ass_reward_score.setVisibility(View.VISIBLE);
            et_ass_deduction_score.setVisibility(View.VISIBLE);
            tv_ass_deduction_score.setVisibility(View.GONE);

        }else {
            et_let_edit.setVisibility(View.GONE);
            tv_let_edit.setVisibility(View.VISIBLE);

            tv_ass_reward_score.setVisibility(View.VISIBLE);
            et_ass_reward_score.setVisibility(View.GONE);
            et_ass_deduction_score.setVisibility(View.GONE);
            tv_ass_deduction_score.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initView() {
        tt_title.setTitle("思想道德素质测评");
        if (getIntent() != null) {
            webContent = getIntent().getStringExtra("WEB_CONTENT");
            // A failed cast or read is swallowed and leaves morSta null, so the screen shows only
            // its title and the layout's defaults; a missing extra has the same effect.
            try {
                morSta = (ProfessionalQualityEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
            }
        }
        if (morSta != null) {
            tv_let_edit.setText(morSta.getBasicScore());
            tv_ass_remark.setText(morSta.getBasicRemark());
            tv_ass_reward_score.setText(morSta.getAwardScore());
            tv_ass_reward_remark.setText(morSta.getAwardRemark());
            tv_ass_deduction_score.setText(morSta.getDeductScore());
            tv_ass_deduction_remark.setText(morSta.getDeductRemark());
            // The image grid is built in code, with adding turned off and the stored accessory
            // string as its ids. When there is no attachment, the whole reward image section is
            // hidden instead of left empty.
            if (!TextUtils.isEmpty(morSta.getAwardAccessory())) {
                ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(this);
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(morSta.getAwardAccessory());
                ll_assd_reward.addView(imageGridSelPicker);
            } else {
                ll_assd_reward.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(morSta.getDeductAccessory())) {
                ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(this);
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(morSta.getDeductAccessory());
                ll_assd_deduction.addView(imageGridSelPicker);
            } else {
                ll_assd_deduction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This screen makes no requests, so both callbacks are left empty.
     */
    @Override
    public void onError(String error, String where) {
    }

    @Override
    public void onSuccess(Object object, String where) {
    }


    @OnClick(R.id.ll_ased_tips)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ased_tips:
                // webContent is passed on without an emptiness check, so the page opens even when
                // no content came in.
                Intent yozmartH5 = new Intent(ScoreStandardsDetialActivity.this, StudenEvaluateWebActivity.class);
                yozmartH5.putExtra("TITLE", "评分标准");
                yozmartH5.putExtra("WEB_CONTENT", webContent);
                startActivity(yozmartH5);
                break;
        }
    }
}
