/*
 * Collects one detail entry for a credit application and returns it to the caller as a
 * serializable bean. On start it fetches the category list (flag 3) and fills three linked
 * pickers: category, then content, then level. Choosing a level fills the score and approving
 * person. Submitting checks every field and the proof images, then uploads the images (flag 4). An
 * "upOk" reply builds the bean, with the returned attachment in s1, and finishes with RESULT_OK.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditClassBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;

/**
 * 添加详情
 */
public class CreditAddDetailActivity extends GTBaseActivity implements ILibView {

	@BindView(R.id.lp_class)
	LableWheelPicker lpClass;
	@BindView(R.id.lp_content)
	LableWheelPicker lpContent;
	@BindView(R.id.lp_level)
	LableWheelPicker lpLevel;
	@BindView(R.id.et_des)
	EditText etDes;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.lp_select_time)
	LableDatePicker lpSelectTime;
	@BindView(R.id.et_practice_des)
	EditText etPracticeDes;
	@BindView(R.id.lay_imgpack)
	ImageGridSelPicker layImgpack;
	@BindView(R.id.btn_sub)
	Button btnSub;
	@BindView(R.id.tv_person)
	TextView tvPerson;

	/**
	 * The shared model is used with flag 3 for the category list and flag 4 for the image upload.
	 */
	private CreditDetailImpl creditImpl;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		creditImpl = new CreditDetailImpl();
		return new ILibPresenter<>(creditImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_credit_add_detail);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("添加双创学分认定明细", 1, 0);
		lpClass.setLabelTextColor(getResources().getColor(R.color.color_333333));
		lpContent.setLabelTextColor(getResources().getColor(R.color.color_333333));
		lpLevel.setLabelTextColor(getResources().getColor(R.color.color_333333));
		lpSelectTime.setLabelTextColor(getResources().getColor(R.color.color_333333));
		getScoreClassList();
	}

	//	获取双创学分类别列表
	private void getScoreClassList() {
		creditImpl.setFlg(3);
		iLibPresenter.fetch();
	}

	@Override
	public void showLoading() {
		// The flag selects the dialog text: the upload message for flag 4, the generic loading
		// text otherwise.
		if (creditImpl.getFlg() == 4)
			DialogUtils.showLoadingDialog(context, "附件上传中...");
		else
			DialogUtils.showLoadingDialog(context, "加载中...");
	}

	@Override
	public void hideLoading(String s, String s1, List<?> list) {
		DialogUtils.cencelLoadingDialog();
		if ("classList".equals(s)) {
			// The model fills this list before replying "classList". The second argument names the
			// field each picker shows.
			List<CreditClassBean> cbLi = creditImpl.getClassBeanList();
			lpClass.dialog.setData(cbLi, "categoryName");
			lpClass.dialog.setT(new LibBaseCallback() {
				@Override
				public void callback(String calback, Object obj) {
					// Only callback code "1" counts as a selection. A null item is ignored and
					// leaves the current text.
					if ("1".equals(calback)) {
						CreditClassBean bean = (CreditClassBean) obj;
						if (bean == null) return;
						lpClass.setText(bean.getCategoryName());
						// Changing category clears content and level so that no choice from the
						// old category is kept.
						lpContent.setText("");
						lpLevel.setText("");
						lpContent.dialog.setData(bean.getList(), "content");
						lpContent.dialog.setT(new LibBaseCallback() {
							@Override
							public void callback(String calback, Object obj) {
								if ("1".equals(calback)) {
									CreditClassBean.ListBeanX bean2 = (CreditClassBean.ListBeanX) obj;
									if (bean2 == null) return;
									lpContent.setText(bean2.getContent());
									lpLevel.setText("");
									lpLevel.dialog.setData(bean2.getList(), "grade");
									lpLevel.dialog.setT(new LibBaseCallback() {
										@Override
										public void callback(String calback, Object obj) {
											// The level picker handles every callback code and
											// casts its item straight to the level bean.
											CreditClassBean.ListBeanX.ListBean bean3 = (CreditClassBean.ListBeanX.ListBean) obj;
											if (bean3 == null) return;
											lpLevel.setText(bean3.getGrade());
											// Score and approving person come only from the chosen
											// level. The user does not type them.
											tvScore.setText(bean3.getApplyCreditHour());
											tvPerson.setText(bean3.getAffirmUid());
										}
									});
								}
							}
						});
					}
				}
			});
		} else if ("err".equals(s)) {
			toast(s1);
		} else if ("upOk".equals(s)) {
			CreditScoreDetailsBean bean = new CreditScoreDetailsBean();
			bean.setAccessory(s1);
			bean.setCategoryName(lpClass.getText());
			bean.setContent(lpContent.getText());
			bean.setGrade(lpLevel.getText());
			// The score text was checked as a number in onViewClicked before the upload was
			// started.
			bean.setApplyCreditHour(Double.parseDouble(tvScore.getText().toString()));
			bean.setGainTime(lpSelectTime.getText());
			bean.setPracticeExplain(etPracticeDes.getText().toString());
			bean.setResultExplain(etDes.getText().toString());
			if (GT_Config.sysStudent != null)
				bean.setStudentNo(GT_Config.sysStudent.getStudentNo());
			Intent intent = new Intent();
			// The caller reads this bean under the same "bean" key in its onActivityResult.
			intent.putExtra("bean", bean);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@OnClick(R.id.btn_sub)
	public void onViewClicked() {
		// Fields are checked in form order. The first empty or invalid one shows its toast and
		// stops submission.
		if (TextUtils.isEmpty(lpClass.getText())) {
			toast("请选择类别名称");
			return;
		}
		if (TextUtils.isEmpty(lpContent.getText())) {
			toast("请选择内容");
			return;
		}
		if (TextUtils.isEmpty(lpLevel.getText())) {
			toast("请选择等级");
			return;
		}
		try {
			// Accepts text such as "2.5" but rejects an empty score, for example when the chosen
			// level has no credit hours.
			Double.parseDouble(tvScore.getText().toString());
		} catch (NumberFormatException e) {
			toast("请输入正确的分数");
			return;
		}
		if (TextUtils.isEmpty(etDes.getText().toString())) {
			toast("请输入成果说明");
			return;
		}
		if (TextUtils.isEmpty(lpSelectTime.getText())) {
			toast("请选择取得时间");
			return;
		}
		if (TextUtils.isEmpty(etPracticeDes.getText().toString())) {
			toast("请输入创新创业实践说明");
			return;
		}

		// At least one proof image is required, because the upload reply supplies the attachment.
		if (layImgpack.getListdata() == null || layImgpack.getListdata().size() == 0) {
			toast("请添加证明材料");
			return;
		}
		// Images and flag must be set before fetch() so the model uploads them and showLoading
		// shows the upload text.
		creditImpl.setImgList(layImgpack.getListdata());
		creditImpl.setFlg(4);
		iLibPresenter.fetch();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with RESULT_OK is handled. The chosen strings replace the grid's
		// data, and deleting is turned on.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			//选择图片
			ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
			layImgpack.setData(selectItems);
			layImgpack.setDel(true);
		}
	}

	@Override
	public Context getContext() {
		return this;
	}
}
