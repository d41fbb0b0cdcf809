/*
 * Shows the student's innovation credits in one list with a total of their credit hours. Unlike
 * the tab screens, this activity adds a single BaseListTabsFragment into ll_fragment itself and
 * drives it from init, fetching page 1 with flag 2 straight away. hideLoading fills the list from
 * the model's detail list and recomputes the total. Tapping a row opens CreditDetailListActivity
 * with that row as "info".
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditListAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;

/**
 * CreditListActivity
 * 双创学分-查看
 */
public class CreditListActivity extends GTBaseActivity implements ILibView {

	private CreditImpl creditImpl;
	private BaseListTabsFragment handleFragment;
	private CreditListAdapter creditListAdapter;

	@BindView(R.id.tv_total)
	TextView tvTotal;
	@BindView(R.id.ll_fragment)
	LinearLayout llFragment;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		creditImpl = new CreditImpl();
		return new ILibPresenter<>(creditImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.actvity_credit_list);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("双创学分查看", 1, 0);
		handleFragment = BaseListTabsFragment.newInstance("1");
		// The fragment goes into the ll_fragment container; its adapter and callback are set right
		// after, in the same init call.
		getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment,handleFragment).commit();
		getScoreListByNubmer(1);
		creditListAdapter = new CreditListAdapter(context);
		handleFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String key, Object obj) {
				if ("down".equals(key)) {
					getScoreListByNubmer(1);
				} else if ("up".equals(key)) {
					// Unlike CreditApplyActivity, the page counter is read back from the model,
					// which holds the last page set by getScoreListByNubmer.
					getScoreListByNubmer(creditImpl.getPageNum() + 1);
				} else if ("show".equals(key)) {
					getScoreListByNubmer(1);
				}else if ("item_click".equals(key)) {
					Intent intent = new Intent(context, CreditDetailListActivity.class);
					int id = Integer.parseInt((String) obj);
					// The tapped row is passed whole; CreditDetailListActivity builds its query
					// filter from its fields.
					CreditScoreDetailsBean bean = creditListAdapter.getLi().get(id);
					intent.putExtra("info", bean);
					startActivity(intent);
				}else if("init".equals(key)){
					handleFragment.refreshLayout.setEnableLoadMore(false);
				}
			}
		});
	}
	/**
	 * 查询明细列表
	 */
	private void getScoreListByNubmer(int pager) {
		// Flag 2 is the value this screen sets for its list query; the result is handled under the
		// "detailList" tag in hideLoading.
		creditImpl.setFlg(2);
		creditImpl.setPageNum(pager);
		iLibPresenter.fetch();
	}

	@Override
	public void showLoading() {
		DialogUtils.showLoadingDialog(context, "加载中...");
	}

	@Override
	public void hideLoading(String s, String s1, List<?> li) {
		DialogUtils.cencelLoadingDialog();
		// Only the refresh indicator is ended, since load-more is switched off on init.
		handleFragment.refreshLayout.finishRefresh();
		if ("detailList".equals(s)) {
			List<CreditScoreDetailsBean> dataLi = creditImpl.getDetailsCredits();
			if (handleFragment.getListV() != null && handleFragment.getListV().getAdapter() == null) {
				handleFragment.getListV().setAdapter(creditListAdapter);
			}
			creditListAdapter.setData(dataLi);
			handleFragment.noDataUI(dataLi);
			// The total adds getApplyCreditHour over every row and prints it with two decimals,
			// e.g. rows of 1.5 and 2 give 合计：3.50分. An empty list gives 合计：0.00分, and a null list
			// leaves the previous text unchanged.
			double total = 0;
			if(dataLi!=null){
				for (CreditScoreDetailsBean bean: dataLi) {
					total += bean.getApplyCreditHour();
				}
				tvTotal.setText(String.format("合计：%s分",String.format("%.2f",total)));
			}
		}else if ("err".equals(s)) {
			toast(s1);
		}
	}

	@Override
	public Context getContext() {
		return this;
	}
}
