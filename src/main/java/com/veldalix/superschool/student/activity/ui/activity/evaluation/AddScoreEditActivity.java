/*
 * Collects a score, a remark and optional images for an add-score application, then submits them.
 * initView builds an AddScoreRequestEntity from the intent extras and the logged-in user. The
 * submit click fills in the score and remark, then either uploads the chosen images first or
 * submits straight away. Both paths write into the same request entity, and onSuccess chains the
 * steps by tag: "uploadimg" stores the returned ids as the accessory and then submits, while
 * "creat" refreshes the registered list and closes the screen. onActivityResult loads the picked
 * images into the grid.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.AddScoreRequestEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

/**
 * 加分编辑
 *
 */
public class AddScoreEditActivity extends BaseActivity {

	@BindView(R.id.tit_title)
	TitleView tit_title;
	@BindView(R.id.ass_reward_score)
	ContainsEmojiEditText ass_reward_score;
	@BindView(R.id.et_ass_reward_remark)
	ContainsEmojiEditText et_ass_reward_remark;

	@BindView(R.id.igp_ass)
	ImageGridSelPicker igp_ass;
	/**
	 * Created in initView, and every later step writes into this same instance, so a repeated
	 * submit click reuses the values set by earlier clicks.
	 */
	private AddScoreRequestEntity addScoreRequestEntity;
	/**
	 * Scoring-standard content that is passed on to the web page; when it is empty, the tips row
	 * does nothing.
	 */
	private String webContent;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_score_edit;
	}

	@Override
	protected void initView() {
		addScoreRequestEntity = new AddScoreRequestEntity();
		if (getIntent() != null) {
			String resource_id = GT_Config.procResourceIdMap.get("stuLeaveManagement");
			String assessId = getIntent().getStringExtra("ID");
			String type = getIntent().getStringExtra("TYPE");
			webContent = getIntent().getStringExtra("WEB_CONTENT");
			addScoreRequestEntity.setType(type);
			addScoreRequestEntity.setAssessId(assessId);
			addScoreRequestEntity.setResourceId(resource_id);
			// The uid stays unset when no user is logged in.
			if (GT_Config.sysUser != null) {
				addScoreRequestEntity.setUid(GT_Config.sysUser.getId());
			}
			String title = getIntent().getStringExtra("TITLE");
			if (!TextUtils.isEmpty(title)) {
				tit_title.setTitle(title);
			}
		}
	}

	@OnClick({R.id.btn_aba_btn, R.id.ll_ased_tips})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_aba_btn:
				// Only the score is required; an empty remark is sent as an empty string.
				String score = ass_reward_score.getText().toString().trim();
				String bigType = et_ass_reward_remark.getText().toString().trim();
				if (TextUtils.isEmpty(score)) {
					LKToastUtil.showToastShort("请输入自评分数");
					return;
				}
				addScoreRequestEntity.setScore(score);
				addScoreRequestEntity.setRemark(bigType);

				// With images attached, submission waits for the upload callback tagged
				// "uploadimg", and the loading dialog stays up until onSuccess or onError cancels
				// it.
				if (igp_ass.getListdata() != null && igp_ass.getListdata().size() > 0) {
					DialogUtils.showLoadingDialog(context, "上传图片中...");
					LeagueAddManager.getInstance().upFile(this, igp_ass
							.getListdata(), this, "uploadimg");
				} else {
					// Wraps the entity as the bean of a CreatRewardRequestEntity and serialises it
					// to JSON with fastjson for the "creat" call.
					CreatRewardRequestEntity requestEntity=new CreatRewardRequestEntity();
					requestEntity.setBean(addScoreRequestEntity);
					String beanStr = JSON.toJSONString(requestEntity);
					DialogUtils.showLoadingDialog(AddScoreEditActivity.this, "正在提交..");
					EvaluationManager.getInstance().addScoreApply(this, "creat", beanStr, this);
				}
				break;
			case R.id.ll_ased_tips:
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
		// Failures from both the upload and the submission arrive here, so for either tag the
		// dialog is cancelled and the message is shown.
		DialogUtils.cencelLoadingDialog();
		LKToastUtil.showToastShort(msg);
	}

	@Override
	public void onSuccess(Object data, String tag) {
		DialogUtils.cencelLoadingDialog();
		if (TextUtils.equals("uploadimg", tag)) {
			// The upload result is cast to a String of attachment ids; an empty value stops the
			// flow before anything is submitted.
			String ids = (String) data;
			if (TextUtils.isEmpty(ids)) {
				LKToastUtil.showToastShort("图片上传失败！");
				return;
			}
			addScoreRequestEntity.setAccessory(ids);


			CreatRewardRequestEntity requestEntity=new CreatRewardRequestEntity();
			requestEntity.setBean(addScoreRequestEntity);
			String beanStr = JSON.toJSONString(requestEntity);
			// The earlier dialog was cancelled at the top of this method, so a new one is shown
			// for the submission step.
			DialogUtils.showLoadingDialog(AddScoreEditActivity.this, "正在提交..");
			EvaluationManager.getInstance().addScoreApply(this, "creat", beanStr, this);


		} else if (TextUtils.equals("creat", tag)) {
			// Lets the screen registered with RefreshDataTabTowUtil reload its data before this
			// one closes.
			RefreshDataInterface dataInterface = RefreshDataTabTowUtil.getInstance().getRefreshData();
			if (dataInterface != null) {
				dataInterface.refreshData();
			}
			LKToastUtil.showToastShort("已提交成功！");
			finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 carries the selector's "selectItems" list, which replaces the grid's data
		// and makes its images deletable.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
				igp_ass.setData(stringArrayListExtra);
				igp_ass.setDel(true);
			}
		}
	}
}
