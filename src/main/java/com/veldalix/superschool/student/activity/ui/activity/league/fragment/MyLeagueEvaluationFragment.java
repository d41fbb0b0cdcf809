/*
 * Shows a paged list of the student's evaluation applications and opens a detail screen for a
 * tapped entry. Each request goes through LeagueAddManager.applyList with the "list" tag, the
 * current page and the studentAppraisingApply/list path, passing the fragment itself, and the
 * outcome is handled in onSuccess or onError. loadData makes the first request, pull-to-refresh
 * restarts at page 1 and load-more asks for the next page. The currentPage and loadingMore fields
 * tie each request to its outcome: page 1 replaces mList, later pages append, and a failed
 * load-more steps the page back.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.MyLeagueEvaluationDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.LeagueEvaluationProjectAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class MyLeagueEvaluationFragment  extends BaseFragment
{
	@BindView(R.id.rv_base)
	RecyclerView rvBase;
	@BindView(R.id.mrl_base)
	MyRefreshLayout refreshLayout;


	@BindView(R.id.lv_alq_nodata)
	LinearLayout lv_alq_nodata;

	private LeagueEvaluationProjectAdapter mAapter;
	private List<StudentLeagueMemberEntity> mList;

	/**
	 * 1-based page number sent with every request; onSuccess clears mList only when it equals 1.
	 */
	private int currentPage = 1;

	/** True while a load-more request for currentPage is waiting for its result. */
	private boolean loadingMore;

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
		mAapter = new LeagueEvaluationProjectAdapter(getActivity(),R.layout.adapter_league_evaluation_project,mList,true);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

		rvBase.setLayoutManager(manager);
		rvBase.setAdapter(mAapter);
		//下拉刷新、加载更多
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting both fields makes the reply replace the list and keeps a later failure
				// from decrementing the page.
				currentPage=1;
				loadingMore=false;
				LeagueAddManager.getInstance().applyList(getActivity(), "list",currentPage, "studentAppraisingApply/list",MyLeagueEvaluationFragment.this);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Advances before the request, so from page 2 this asks for page 3; if that fails
				// onError returns to 2 and the next pull asks for 3 again.
				currentPage++;
				loadingMore=true;
				LeagueAddManager.getInstance().applyList(getActivity(), "list",currentPage, "studentAppraisingApply/list",MyLeagueEvaluationFragment.this);
			}
		});
		//item 监听
		mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// The adapter position indexes mList directly, which works because the adapter was
				// built on this same list.
				StudentLeagueMemberEntity entity=mList.get(position);
				Intent intent = new Intent(getActivity(),MyLeagueEvaluationDetialActivity.class);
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
		// The dialog is closed in both onSuccess and onError, so either outcome of the request
		// dismisses it.
		DialogUtils.showLoadingDialog(context, "正在加載...");
		LeagueAddManager.getInstance().applyList(getActivity(), "list",currentPage, "studentAppraisingApply/list",this);
	}

	@Override
	public void onError(String msgFlag, String err) {
		// Only a pending load-more rolls the page back, and the greater-than-1 guard keeps it from
		// dropping below 1.
		if(loadingMore && currentPage>1){
			currentPage--;
		}
		loadingMore=false;
		// Both indicators are finished because the failed request may have come from either
		// gesture.
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
		DialogUtils.cencelLoadingDialog();
		LKToastUtil.showToastShort(msgFlag);
	}

	@Override
	public void onSuccess(Object suucessObj, String type) {
		loadingMore=false;
		DialogUtils.cencelLoadingDialog();
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
		if(TextUtils.equals("list",type))
		{
			List<StudentLeagueMemberEntity> list =  null;
			try{
				// The cast is unchecked, so only a non-List object fails here; that leaves list
				// null and no new rows are added.
				list = (List<StudentLeagueMemberEntity>) suucessObj;
			}catch (Exception e){

			}
			// Page 1 replaces the content, while a later page with no rows leaves the existing
			// rows and the visible list unchanged.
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
	 * A null or empty list hides the RecyclerView and shows the placeholder layout; otherwise the
	 * reverse.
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
