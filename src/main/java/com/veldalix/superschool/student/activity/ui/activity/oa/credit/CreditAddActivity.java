/*
 * Drives the screen for creating a credit application: it shows the current student's details and
 * today's date, keeps a list of detail entries, and totals their credit hours. Each request is run
 * by setting a flag on the shared CreditDetailImpl model and calling iLibPresenter.fetch(), and
 * the model's reply comes back through hideLoading as a key string plus a payload. Pressing submit
 * starts a request with flag 6, or flag 7 when a creditId was passed in. A "resourceId" reply then
 * leads to submit(), which sends the whole form with flag 5. New detail entries come back from
 * CreditAddDetailActivity through onActivityResult.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

/**
 * 申请创建
 */
public class CreditAddActivity extends GTBaseActivity implements ILibView {

	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_tel)
	EditText tvTel;
	@BindView(R.id.tv_dept)
	TextView tvDept;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_add_detail)
	TextView tvAddDetail;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.lv_detail)
	ListView lvDetail;
	@BindView(R.id.btn_sub)
	Button btnSub;

	/**
	 * The presenter and this activity share this model, so its flag and data must be set before
	 * each fetch(). showLoading also reads the flag.
	 */
	private CreditDetailImpl creditImpl;
	private CreditDetailAdapter detailAdapter;
	private DataSetObserver dataSetObserver;
	/**
	 * Comes from the launching intent. A null or empty value selects flag 6 on submit; any other
	 * value is sent with flag 7.
	 */
	private String creditId;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		creditImpl = new CreditDetailImpl();
		return new ILibPresenter<>(creditImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_credit_add);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("创建双创学分申请", 1, 0);
		detailAdapter = new CreditDetailAdapter(context);
		detailAdapter.setEdit(true);
		lvDetail.setAdapter(detailAdapter);

//		获取从双创学分申请列表界面传递过来的数据
		creditId = getIntent().getStringExtra("creditId");
		// Pre-fills the rows when the screen is opened from the application list. A null or empty
		// list leaves the adapter empty.
		ArrayList<CreditScoreDetailsBean> listBean = (ArrayList<CreditScoreDetailsBean>) getIntent().getSerializableExtra("listBean");
		if (listBean != null && listBean.size() > 0) {
			detailAdapter.setData(listBean);
		}

		// The observer is not registered yet, so this intent value stays as the shown total until
		// the adapter next reports a change.
		String score = getIntent().getStringExtra("score");
		if (!TextUtils.isEmpty(score)) {
			tvScore.setText(score);
		}

		// Needed because the pre-filled rows were set before the observer existed, so nothing else
		// would hide the empty hint.
		if (detailAdapter.getCount() > 0) {
			tvEmpty.setVisibility(View.GONE);
		}

//		获取学生信息信息，并绑定到界面上
		if (GT_Config.sysStudent != null) {
			tvNumber.setText(GT_Config.sysStudent.getStudentNo());
			tvName.setText(GT_Config.sysStudent.getStudentName());
			tvMajor.setText(GT_Config.sysStudent.getMajorName());
			tvTel.setText(GT_Config.sysStudent.getMobilePhone());
			tvDept.setText(GT_Config.sysStudent.getDeptName());
		}
		// Today's date in DateTimeUtils.yyyyMMDD format; submit() later sends it as applyTime.
		tvTime.setText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));

		// Recomputes the total on each adapter change. Summing through BigDecimal keeps decimal
		// hours exact: 0.1 + 0.2 gives 0.3, not 0.30000000000000004. With no rows, the hint is
		// shown and the total resets to "0".
		dataSetObserver = new DataSetObserver() {
			@Override
			public void onChanged() {
				if (detailAdapter.getCount() > 0) {
					tvEmpty.setVisibility(View.GONE);
					List<CreditScoreDetailsBean> li = detailAdapter.getLi();
					double m = 0.00;
					for (CreditScoreDetailsBean bean : li) {
						m = BigDecimal.valueOf(m).add(BigDecimal.valueOf(bean.getApplyCreditHour())).doubleValue();
					}
					tvScore.setText(String.valueOf(m));
				} else {
					tvEmpty.setVisibility(View.VISIBLE);
					tvScore.setText("0");
				}
			}
		};
		detailAdapter.registerDataSetObserver(dataSetObserver);
	}

	//	展示等候提示框
	@Override
	public void showLoading() {
		// Only the final submit request (flag 5) shows a dialog, but every reply cancels it.
		if (creditImpl.getFlg() == 5) {
			DialogUtils.showLoadingDialog(context, "提交中...");
		}
	}

	@Override
	protected void onDestroy() {
		detailAdapter.unregisterDataSetObserver(dataSetObserver);
		super.onDestroy();
	}

	//	消除等候提示框
	@Override
	public void hideLoading(String s, String s1, List<?> list) {
		// s is the reply key and s1 its payload. Keys not listed here are ignored.
		DialogUtils.cencelLoadingDialog();
		if ("resourceId".equals(s)) {
			// s1 carries the resource id, which is stored as the attachment id of the application.
			submit(s1);
		} else if ("err".equals(s)) {
			toast(s1);
		} else if ("submit".equals(s)) {
			toast("提交成功");
			finish();
		} else if ("revocation".equals(s)) {
			// Reruns the same flag 6 request that a new application uses.
			creditImpl.setFlg(6);
			iLibPresenter.fetch();
		}
	}


	@OnClick({R.id.tv_add_detail, R.id.btn_sub})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_add_detail:
				startActivityForResult(new Intent(context, CreditAddDetailActivity.class), 0);
				break;
			case R.id.btn_sub:
				if (TextUtils.isEmpty(creditId)) {
					creditImpl.setFlg(6);
					iLibPresenter.fetch();
				} else {
					creditImpl.setFlg(7);
					creditImpl.setCreditId(creditId);
					iLibPresenter.fetch();
				}
				break;
		}
	}


	//提交申请
	private void submit(String resourceId) {
		// With no detail rows, nothing is sent and the flag stays unchanged.
		if (detailAdapter.getCount() == 0) {
			toast("请添加认定明细");
			return;
		}

		HashMap<String, Object> values = new HashMap<>();
		values.put("sendPhone", false);
		HashMap<String, Object> map = new HashMap<>();
		// Student fields, including uid from sysUser, are added only when sysStudent is non-null.
		if (GT_Config.sysStudent != null) {
			map.put("uid", GT_Config.sysUser.getId());
			map.put("studentNo", GT_Config.sysStudent.getStudentNo());
			map.put("studentName", GT_Config.sysStudent.getStudentName());
			map.put("contactWay", GT_Config.sysStudent.getMobilePhone());
			map.put("deptName", GT_Config.sysStudent.getDeptName());
			map.put("majorName", GT_Config.sysStudent.getMajorName());
			map.put("className", GT_Config.sysStudent.getClassName());
			map.put("gradeName", GT_Config.sysStudent.getInGrade());
		}

		// Sends the displayed text, which is the observer's total or the intent's score.
		map.put("applyCreditHour", tvScore.getText().toString());   //	所得学分
		map.put("applyTime", tvTime.getText().toString());  //申请时间
		map.put("resourceId", resourceId);  //	附件id
		map.put("doubleCreditScoreDetails", detailAdapter.getLi());    //	双创学分申请详情列表
		values.put("bean", map);
		// The flag must be set before fetch() so the model runs the submit request and showLoading
		// shows its dialog.
		creditImpl.setFlg(5);
		creditImpl.setDatas(values);
		iLibPresenter.fetch();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code is accepted. The total and empty hint update only if the adapter
		// notifies its observers on setData.
		if (resultCode == RESULT_OK) {
			if (data != null) {
				CreditScoreDetailsBean bean = (CreditScoreDetailsBean) data.getSerializableExtra("bean");
				if (bean != null) {
					List<CreditScoreDetailsBean> li = detailAdapter.getLi();
					// A null list is replaced by a new one so the first entry can still be added.
					if (li == null) {
						li = new ArrayList<>();
					}
					li.add(bean);
					detailAdapter.setData(li);
				}
			}
		}
	}

	@Override
	public Context getContext() {
		return this;
	}
}
