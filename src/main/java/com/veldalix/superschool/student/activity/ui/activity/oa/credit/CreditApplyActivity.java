/*
 * Shows the student's innovation-credit applications in two tabs, in progress and finished, each
 * with its own fragment and adapter over one shared CreditImpl model. Each fragment reports
 * refresh, load-more, show and item-click events through a callback set in initData. Those events
 * set the model's flag and page and call the presenter's fetch. Results come back in
 * childHideLoading, where the returned tag decides which tab's adapter is filled from the model's
 * lists. Tapping a row opens CreditProActivity with the application's ids, and the header's add
 * button opens CreditAddActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditApplyAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.model.oa.CreditImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * CreditApplyActivity
 * 双创-学分申请
 */
public class CreditApplyActivity extends BasicListTabs<CreditImpl> {

	/**
	 * Same instance that createModel hands to the base class, kept here so the query methods can
	 * set flag and page on it and childHideLoading can read its lists.
	 */
	private CreditImpl creditImpl;
	private BaseListTabsFragment handleFragment;
	private BaseListTabsFragment finishFragment;

	private CreditApplyAdapter handleAdapter;
	private CreditApplyAdapter finishAdapter;

	/**
	 * Last page requested on the in-progress tab, stored when the request is sent rather than when
	 * it succeeds. It is kept apart from finishPage so paging one tab leaves the other's count
	 * alone.
	 */
	private int handlePage = 1;
	private int finishPage = 1;

	@Override
	public CreditImpl createModel() {
		creditImpl = new CreditImpl();
		return creditImpl;
	}

	@Override
	public void buildTabs() {
		// Tab titles are added in the same order as the fragments in buildFragment, so the first
		// title labels handleFragment and the second labels finishFragment.
		inList.add("处理中");
		inList.add("已完成");
		initHead("双创学分申请", 1, 0);
		// The text is cleared so the right header slot shows only the plus icon set as its
		// background.
		topRightText.setText("");
		topRight.setVisibility(View.VISIBLE);
		topRightText.setBackgroundResource(R.drawable.icon_right_add);
		topRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//添加申请
				startActivity(new Intent(context, CreditAddActivity.class));
			}
		});
	}

	@Override
	public void buildFragment() {
		handleFragment = BaseListTabsFragment.newInstance("1");
		finishFragment = BaseListTabsFragment.newInstance("2");

		adapter.addFragment(handleFragment);
		adapter.addFragment(finishFragment);

		// Adapters are only created here; each is attached to its list view later, in
		// childHideLoading, once that view exists.
		handleAdapter = new CreditApplyAdapter(context);
		finishAdapter = new CreditApplyAdapter(context);
	}

	/**
	 * 查询处理中列表
	 */
	private void getScoreList(int pager) {
		// Flag 0 is the value this screen sets for the in-progress query; the page is also saved
		// in handlePage so "up" can continue from it.
		creditImpl.setFlg(0);
		creditImpl.setPageNum(pager);
		handlePage = pager;
		iLibPresenter.fetch();
	}

	/**
	 * 查询已完成列表
	 */
	private void getScoreFinishList(int pager) {
		// Flag 1 selects the finished query here; finishPage tracks this tab independently, e.g.
		// after pages 1 and 2, "up" asks for 3.
		creditImpl.setFlg(1);
		creditImpl.setPageNum(pager);
		finishPage = pager;
		iLibPresenter.fetch();
	}

	@Override
	protected void initData(final CreditImpl data) {
		// "down" and "show" reload page 1. "up" asks for the page after the last page that
		// the same tab requested.
		handleFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String key, Object obj) {
				if ("down".equals(key)) {
					getScoreList(1);
				} else if ("up".equals(key)) {
					getScoreList(handlePage + 1);
				} else if ("show".equals(key)) {
					getScoreList(1);
				} else if ("item_click".equals(key)) {
					// The fragment passes the tapped row's position as a string; it indexes the
					// adapter's current list, so it matches the data last set by childHideLoading.
					int position = Integer.parseInt((String) obj);
					CreditListBean bean = handleAdapter.getLi().get(position);
					Intent intent = new Intent(context,CreditProActivity.class);
					intent.putExtra("creditId", bean.getId());
					intent.putExtra("procId", bean.getProceessId());
					// Opened for a result with request code 1, the same code used from the
					// finished tab.
					startActivityForResult(intent,1);
				}
			}
		});
		finishFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String key, Object obj) {
				if ("down".equals(key)) {
					getScoreFinishList(1);
				} else if ("up".equals(key)) {
					getScoreFinishList(finishPage + 1);
				}else if ("show".equals(key)) {
					getScoreFinishList(1);
				}else if ("item_click".equals(key)) {
					int position = Integer.parseInt((String) obj);
					CreditListBean bean = finishAdapter.getLi().get(position);
					Intent intent = new Intent(context,CreditProActivity.class);
					intent.putExtra("creditId", bean.getId());
					intent.putExtra("procId", bean.getProceessId());
					startActivityForResult(intent,1);
				}
			}
		});

	}

	@Override
	public void childShowLoading() {
		DialogUtils.showLoadingDialog(context, "加载中...");
	}

	@Override
	public void childHideLoading(String flg, String msg, List<?> li) {
		DialogUtils.cencelLoadingDialog();
		// The result does not say which tab asked, so the refresh and load-more indicators are
		// ended on both fragments.
		finishFragment.refreshLayout.finishRefresh();
		finishFragment.refreshLayout.finishLoadMore();
		handleFragment.refreshLayout.finishRefresh();
		handleFragment.refreshLayout.finishLoadMore();
		// The tag decides which tab is filled, and the data is read from the model's lists, not
		// from the li argument. An "err" tag only shows the message and leaves both lists as they
		// were.
		if ("loadingList".equals(flg)) {
			// The adapter is attached once: getListV can be null before the fragment's view
			// exists, and an adapter that is already attached is kept, so later loads only swap
			// its data.
			if (handleFragment.getListV() != null && handleFragment.getListV().getAdapter() == null) {
				handleFragment.getListV().setAdapter(handleAdapter);
			}
			handleAdapter.setData(creditImpl.getLoadingCredits());
			handleFragment.noDataUI(creditImpl.getLoadingCredits());
		} else if ("finishList".equals(flg)) {
			if (finishFragment.getListV() != null && finishFragment.getListV().getAdapter() == null) {
				finishFragment.getListV().setAdapter(finishAdapter);
			}
			finishAdapter.setData(creditImpl.getFinishCredits());
			finishFragment.noDataUI(creditImpl.getFinishCredits());
		} else if ("err".equals(flg)) {
			toast(msg);
		}
	}

	@Override
	public void initChildUI() {

	}

}
