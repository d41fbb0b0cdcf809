/*
 * Shows one innovation-credit record using only the launching intent. The "info" extra supplies
 * the values, "title" sets the header, and the presence of "apply" switches between the
 * application and recognition layouts. ButterKnife binds the views in init before any of them are
 * used. No data is fetched, so the presenter's model is created but the loading callbacks have
 * nothing to do.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * CreditApplyDetailActivity
 * 双创-学分申请-详情
 */
public class CreditApplyDetailActivity extends GTBaseActivity implements ILibView {

	private CreditDetailImpl creditImpl;

	@BindView(R.id.ll_reason)
	LinearLayout llReason;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_class)
	TextView tvClass;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_level)
	TextView tvLevel;
	@BindView(R.id.tv_des)
	TextView tvDes;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_reason)
	TextView tvReason;
	@BindView(R.id.tv_select_time)
	TextView tvSelectTime;
	@BindView(R.id.tv_practice_des)
	TextView tvPracticeDes;
	@BindView(R.id.lay_imgpack)
	ImageGridSelPicker layImgpack;
	@BindView(R.id.tv_state)
	TextView tvState;
	@BindView(R.id.ll_apply_time)
	LinearLayout llApplyTime;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		creditImpl = new CreditDetailImpl();
		return new ILibPresenter<>(creditImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_credit_apply_detail);
	}

	@Override
	protected void init() {
		// Binding must come first; every view field below is null until it runs.
		ButterKnife.bind(this);
		layImgpack.setAdd(false);
		String title = getIntent().getStringExtra("title");
		initHead(title, 1, 0);
		CreditScoreDetailsBean info;
		// Only the presence of "apply" counts, not its value. Without it, as when
		// CreditDetailListActivity opens this screen, the apply-time row is shown and the section
		// is labelled 认定信息.
		if (getIntent().hasExtra("apply")) {
			llApplyTime.setVisibility(View.GONE);
			tvState.setText("申请信息");
		} else {
			llApplyTime.setVisibility(View.VISIBLE);
			tvState.setText("认定信息");
		}
		// When "info" is missing, every field keeps its layout text and the reject row keeps its
		// layout visibility.
		info = (CreditScoreDetailsBean) getIntent().getSerializableExtra("info");
		if (info != null) {
			tvTime.setText(info.getAffirmTime());
			tvClass.setText(info.getCategoryName());
			tvContent.setText(info.getContent());
			tvLevel.setText(info.getGrade());
			tvDes.setText(info.getResultExplain());
			tvScore.setText(String.valueOf(info.getApplyCreditHour()));
			tvSelectTime.setText(info.getGainTime());
			tvPracticeDes.setText(info.getPracticeExplain());
			// Attachment ids are passed to the picker only when non-empty, so a null or empty
			// value leaves it with no images.
			if(!TextUtils.isEmpty(info.getAccessory())){
				layImgpack.setIds(info.getAccessory());
			}
			// Only a flag of exactly 1 shows the reject reason; any other value hides the row.
			if(info.getRejectFlag()==1){
				tvReason.setText(info.getRejectReason());
				llReason.setVisibility(View.VISIBLE);
			}else{
				llReason.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * Left empty, like hideLoading below, because init issues no fetch.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading(String s, String s1, List<?> list) {

	}
}
