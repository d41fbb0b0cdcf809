/*
 * Lists the recognition details behind one credit entry in a single tab without paging. The entry
 * arrives as the "info" extra and is kept in bean by initChildUI. getDetailList builds a JSON
 * filter from it before fetching with flag 3. childHideLoading fills the list from the model's
 * detail list when the result is tagged "detailList". Tapping a detail opens
 * CreditApplyDetailActivity with that detail and a fixed title.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailListAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * CreditDetailListActivity
 * 双创明细列表
 */
public class CreditDetailListActivity extends BasicListTabs<CreditImpl> {

	private CreditImpl creditImpl;
	private BaseListTabsFragment handleFragment;

	private CreditDetailListAdapter detailListAdapter;
	private CreditScoreDetailsBean bean;

	@Override
	public CreditImpl createModel() {
		creditImpl = new CreditImpl();
		return creditImpl;
	}

	@Override
	public void initChildUI() {
		// Read once; if the extra is missing, bean stays null and getDetailList sends no request.
		bean = (CreditScoreDetailsBean) getIntent().getSerializableExtra("info");
	}

	@Override
	public void buildTabs() {
		initHead("双创学分查看", 1, 0);
	}

	@Override
	public void buildFragment() {
		// Only one fragment is added, so the tab strip carries a single list.
		handleFragment = BaseListTabsFragment.newInstance("1");
		adapter.addFragment(handleFragment);
		detailListAdapter = new CreditDetailListAdapter(context);
	}



	@Override
	protected void initData(final CreditImpl data) {
		handleFragment.setI(new LibBaseCallback() {
			@Override
			public void callback(String key, Object obj) {
				if ("down".equals(key)) {
					getDetailList();
				} else if ("up".equals(key)) {
					// 不分页，加载更多不处理
				} else if ("show".equals(key)) {
					getDetailList();
				} else if ("item_click".equals(key)) {
					Intent intent = new Intent(context,CreditApplyDetailActivity.class);
					int id = Integer.parseInt((String) obj);
					CreditScoreDetailsBean bean = detailListAdapter.getLi().get(id);
					// The detail object is passed whole, and no "apply" extra is added, so the
					// detail screen shows its recognition layout.
					intent.putExtra("info", bean);
					intent.putExtra("title", "双创学分认定明细");
					startActivity(intent);
				}else if("init".equals(key)){
					// The list is not paged, so load-more is switched off when the fragment
					// reports init.
					handleFragment.refreshLayout.setEnableLoadMore(false);
				}
			}
		});
	}
	/**
	 * 加载详细信息
	 */
	private void getDetailList(){
		if(bean !=null){
			creditImpl.setFlg(3);
			JSONObject object = new JSONObject();
			// The filter copies category name, student number, content and grade from the chosen
			// entry, so details are fetched for that combination.
			object.put("categoryName",bean.getCategoryName());
			object.put("studentNo",bean.getStudentNo());
			object.put("content",bean.getContent());
			object.put("grade",bean.getGrade());
			creditImpl.setBean(object);
			iLibPresenter.fetch();
		}
	}
	@Override
	public void childShowLoading() {
		DialogUtils.showLoadingDialog(context, "加载中...");
	}

	@Override
	public void childHideLoading(String s, String s1, List<?> li) {
		DialogUtils.cencelLoadingDialog();
		// Only the refresh indicator is ended, since load-more is disabled on init.
		handleFragment.refreshLayout.finishRefresh();
		if ("detailList".equals(s)) {
			List<CreditScoreDetailsBean> dataLi = creditImpl.getDetailsCredits();
			// Attach the adapter once, only when the fragment's list view exists and has none yet;
			// later loads just replace its data.
			if (handleFragment.getListV() != null && handleFragment.getListV().getAdapter() == null) {
				handleFragment.getListV().setAdapter(detailListAdapter);
			}
			detailListAdapter.setData(dataLi);
			handleFragment.noDataUI(dataLi);
		}else if ("err".equals(s)) {
			toast(s1);
		}
	}
}
