/*
 * Lists the student's own leagues from one unpaged request and opens a detail screen for a tapped
 * entry. loadData and pull-to-refresh both call LeagueAddManager.myLeagueInfoList with the "list"
 * tag and the fragment itself, and onSuccess or onError receive the outcome. Because load-more is
 * disabled and currentPage stays at 1, each successful reply replaces mList completely before the
 * adapter is notified.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.MyLeagueInfoDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.MyLeagueInfoAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class MyLeagueInfoFragment  extends BaseFragment
{
	@BindView(R.id.rv_base)
	RecyclerView rvBase;
	@BindView(R.id.mrl_base)
	MyRefreshLayout refreshLayout;


	@BindView(R.id.lv_alq_nodata)
	LinearLayout lv_alq_nodata;

	private MyLeagueInfoAdapter mAapter;
	private List<StudentAssociationsEntity> mList;

	/**
	 * Never changed in this class, so the page-1 branch in onSuccess always runs.
	 */
	private int currentPage = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.fm_base_list;
	}

	@Override
	protected void addListener() {
	}

	@Override
	protected void initView()
	{
		mList=new ArrayList<>();
		mAapter = new MyLeagueInfoAdapter(getActivity(),R.layout.adapter_all_school_league,mList,false);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

		rvBase.setLayoutManager(manager);
		rvBase.setAdapter(mAapter);
		//下拉刷新、加载更多
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {

				// Refresh shows no loading dialog, unlike loadData; the refresh indicator is
				// finished in onSuccess or onError.
				LeagueAddManager.getInstance().myLeagueInfoList(getActivity(), "list",MyLeagueInfoFragment.this);
			}
		});
		//item 监听
		mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Indexes mList directly, as the adapter is backed by this same list.
				StudentAssociationsEntity entity=mList.get(position);
				Intent intent = new Intent(getActivity(),MyLeagueInfoDetialActivity.class);
				intent.putExtra("TAB_DATA",entity);
				getActivity().startActivity(intent);
			}


			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
	}

	@Override
	protected void loadData() {
		DialogUtils.showLoadingDialog(context, "正在加載...");
		LeagueAddManager.getInstance().myLeagueInfoList(getActivity(), "list",this);
	}

	@Override
	public void onError(String msgFlag, String err) {
		// Both indicators and the dialog are closed on failure, and the rows already shown stay on
		// screen because mList is not touched.
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
		DialogUtils.cencelLoadingDialog();
		LKToastUtil.showToastShort(msgFlag);
	}

	@Override
	public void onSuccess(Object suucessObj, String type) {
		DialogUtils.cencelLoadingDialog();
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
		if(TextUtils.equals("list",type))
		{
			List<StudentAssociationsEntity> list =  null;
			try{
				// An object that is not a List leaves list null, so the just-cleared list shows
				// the no-data placeholder.
				list = (List<StudentAssociationsEntity>) suucessObj;
			}catch (Exception e){

			}
			if(currentPage==1){
				mList.clear();
			}
			if(list!=null && list.size()>0)
			{
				mList.addAll(list);
			}
			noDataUI(mList);
			mAapter.notifyDataSetChanged();
		}
	}
	/**
	 * Null or empty shows the placeholder in place of the RecyclerView.
	 */
	public void noDataUI(List<?> list) {
		if(list!=null && list.size()>0)
		{
			rvBase.setVisibility(View.VISIBLE);
			lv_alq_nodata. setVisibility(View.GONE);
		}else
		{
			rvBase.setVisibility(View.GONE);
			lv_alq_nodata. setVisibility(View.VISIBLE);
		}
	}
}
