/*
 * Shows a read-only detail of one add-score entry, passed in the intent as a
 * ProfessionalQualityEntity under "TAB_DATA". It displays the entry's score and remark, plus a
 * non-editable image grid added at runtime when the entry has attachment ids. The tips row opens
 * the scoring-standard web page when content was supplied, and the load and error callbacks do
 * nothing.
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
 * 加分详情
 */
public class AddScoreEditDetialActivity extends BaseActivity {

	@BindView(R.id.tit_title)
	TitleView tit_title;
	@BindView(R.id.et_ass_deduction_score)
	ContainsEmojiEditText et_ass_deduction_score;
	@BindView(R.id.tv_ass_deduction_score)
	TextView tv_ass_deduction_score;
	@BindView(R.id.tv_ass_deduction_remark)
	TextView tv_ass_deduction_remark;
	/**
	 * Stays null when the extra is missing or has another type; in that case the score, remark and
	 * image section keep their layout defaults.
	 */
	private ProfessionalQualityEntity addScore;
	private boolean isEdit;
	@BindView(R.id.ll_assd_deduction)
	LinearLayout ll_assd_deduction;
	private String webContent;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_score_edit_detial;
	}

	@Override
	protected void initView() {
		if (getIntent() != null) {
			webContent = getIntent().getStringExtra("WEB_CONTENT");
			// Any exception from reading or casting the extra is caught and ignored, leaving
			// addScore null.
			try {
				addScore = (ProfessionalQualityEntity) getIntent().getSerializableExtra("TAB_DATA");
			} catch (Exception e) {
			}

			String title = getIntent().getStringExtra("TITLE");
			if (!TextUtils.isEmpty(title)) {
				tit_title.setTitle(title);
			}
			if (addScore != null) {
				tv_ass_deduction_score.setText(addScore.getScore());
				tv_ass_deduction_remark.setText(addScore.getRemark());
				if (!TextUtils.isEmpty(addScore.getAccessory())) {
					// The grid is built in code with adding disabled, filled from the accessory
					// ids string, and placed in ll_assd_deduction; without ids, the whole section
					// is hidden instead.
					ImageGridSelPicker igp_ass = new ImageGridSelPicker(this);
					igp_ass.setAdd(false);
					igp_ass.setIds(addScore.getAccessory());
					ll_assd_deduction.addView(igp_ass);
				} else {
					ll_assd_deduction.setVisibility(View.GONE);
				}

			}

		}
	}

	/**
	 * Shows either the editable score field or the read-only score text, depending on isEdit.
	 */
	private void editVisible() {
		if (isEdit) {
			et_ass_deduction_score.setVisibility(View.VISIBLE);
			tv_ass_deduction_score.setVisibility(View.GONE);
		} else {
			et_ass_deduction_score.setVisibility(View.GONE);
			tv_ass_deduction_score.setVisibility(View.VISIBLE);
		}
	}


	@OnClick(R.id.ll_ased_tips)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_ased_tips:
				// With no content there is no page to show, so the click is ignored.
				if (TextUtils.isEmpty(webContent)) {
					return;
				}
				Intent intent2 = new Intent(this, StudenEvaluateWebActivity.class);
				intent2.putExtra("TITLE", "评分标准");
				intent2.putExtra("WEB_CONTENT", webContent);
				startActivity(intent2);
				break;
		}
	}

	@Override
	protected void addListener() {

	}

	@Override
	public void onError(String msg, String tag) {

	}

	@Override
	public void onSuccess(Object data, String tag) {

	}
}
