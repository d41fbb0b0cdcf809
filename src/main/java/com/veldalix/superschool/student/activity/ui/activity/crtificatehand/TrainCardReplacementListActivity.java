/*
 * Shows train discount card replacement applications as a paged list, loaded through the
 * CheckOutManageListlimp that the presenter wraps. onResume, pull-to-refresh and load-more each
 * set a page number and flag 9 on that object, then call fetch. responseSuccess clears or appends
 * to mDataList, which the adapter shares, and hideLoading closes the pull gesture. Tapping a row
 * opens ProcDetailTabs for that application, and the top-right button opens
 * TrainCardReleaseActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.adapter.TrainCardReListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.TrainCardReBean;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response.TrainCardReListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 *@描述:火车优惠卡补办列表
*/
public class TrainCardReplacementListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {


	@BindView(R.id.top_right)
	LinearLayout top_right;
	@BindView(R.id.rv_alq_sign_into_query)
	RecyclerView rv_alq_query;
	@BindView(R.id.lv_alq_sign_into_nodata)
	LinearLayout nodataLay;
	@BindView(R.id.sl_alq_sign_into_refreshLayout)
	SmartRefreshLayout sl_alq_sign_into_refreshLayout;
	/**
	 * init replaces this with a fresh list and hands that list to the adapter. responseSuccess and
	 * the click handler read and change this same field, so the adapter sees each change once
	 * notified.
	 */
	private List<TrainCardReBean> mDataList = new ArrayList<TrainCardReBean>();
	private List<String> stringList = new ArrayList<String>();
	private TrainCardReListAdapter workLogListAdapter;
    private boolean isVisible=false;

	/**
	 * Only createPresenter assigns this. It holds the page number and flag each fetch uses, and it
	 * builds the detail data for a tapped row.
	 */
	CheckOutManageListlimp signInTolimp;
	private String id;
	/**
	 * Ignores any response that is not a TrainCardReListResponse. Page 1 clears the list before
	 * adding and later pages append: a first page of 10 rows and then a second of 10 leaves 20
	 * rows. When datas is null nothing is added, so a null first page ends on the no-data view
	 * while a null later page keeps the earlier rows.
	 */
	@Override
	public void responseSuccess(GTBaseResponDataEntity bean, int closewaitflag) {
		if (bean == null || !(bean instanceof TrainCardReListResponse)) {
			return;
		}
		TrainCardReListResponse response = (TrainCardReListResponse) bean;
		if (response == null) {
			return;
		}
		List<TrainCardReBean> datas = response.getDatas();

		if (signInTolimp.getPageNum() == 1) {
			mDataList.clear();
		}
		if (datas == null) {
			noDataUI(mDataList);
			workLogListAdapter.notifyDataSetChanged();
			return;
		}
		mDataList.addAll(datas);
		noDataUI(mDataList);
		workLogListAdapter.notifyDataSetChanged();
	}
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		signInTolimp=new CheckOutManageListlimp(this, this);
		return new ILibPresenter<>(signInTolimp);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.class_room_list_main);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen reloads page 1, including coming back from the detail or
		// new-application screen. upAndDown is left as it was, so hideLoading acts on whichever
		// gesture set it last.
		signInTolimp.setPageNum(1);
		signInTolimp.setFlg(9);
		iLibPresenter.fetch();
	}
	@Override
	protected void init() {
		ButterKnife.bind(this);

		initHead("火车优惠卡补办", 1, 0);
		setRightImage(R.drawable.icon_right_add);
		top_right.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(TrainCardReplacementListActivity.this, TrainCardReleaseActivity.class);
				startActivity(intent);
			}
		});
		// The list from the field initializer is dropped here, and the adapter below is built on
		// this new one.
		mDataList = new ArrayList<>();

		workLogListAdapter = new TrainCardReListAdapter(this, R.layout.check_out_list_item_main, mDataList, "studentLayBackApply");
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		rv_alq_query.setLayoutManager(manager);
		rv_alq_query.setAdapter(workLogListAdapter);
		workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

				TrainCardReBean bean = mDataList.get(position);
				// position indexes mDataList directly, which is correct because the adapter
				// renders this same list.
				Intent intent = new Intent(context, ProcDetailTabs.class);
				intent.putExtra("pageTitle", "申请详情");  //页面标题
				intent.putExtra("procId", bean.getProceessId());
				intent.putExtra("procTypeName", "火车优惠卡补办");
				intent.putExtra("detailModel", signInTolimp.buildDetailData(bean, 1));
				startActivityForResult(intent, 1);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
				refreshLay = refreshlayout;
				// Resets to page 1, and the old rows stay on screen until responseSuccess clears
				// them.
				upAndDown = 1;//上拉下拉标志 刷新
				signInTolimp.setPageNum(1);
				signInTolimp.setFlg(9);
				iLibPresenter.fetch();//刷新数据
			}
		});
		sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
				refreshLay = refreshlayout;
				upAndDown = 2;//上拉下拉标志 加载
				signInTolimp.setFlg(9);
				// The page advances before the fetch. From page 1, a first load-more asks for page
				// 2, and responseSuccess appends its rows.
				signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
				iLibPresenter.fetch();//加载数据
			}
		});
		noDataUI(mDataList);
	}
	// 下拉刷新上来加载（服务器返回数据后）
	@Override
	public void hideLoading(String status, String message, List<?> data) {
		// Called once the server answers. A value of 1 closes the refresh and 2 closes the
		// load-more, each after 500 ms, and any other value closes neither. An "err" status also
		// shows the message as a toast.
		if (upAndDown == 1) {
			refreshLay.finishRefresh(500);
		} else if (upAndDown == 2) {
			refreshLay.finishLoadMore(500);
		}
		if (status.equals("err")) {
			toast(message);
		}
	}

	/**
	 * @param list
	 * @MethodName: noDataUI
	 * @Description: 无数据时的展现方式
	 */
	public void noDataUI(List<?> list) {
		// A null or empty list hides the RecyclerView and shows the no-data layout. One or more
		// items does the reverse.
		if (list != null && list.size() > 0) {
			rv_alq_query.setVisibility(View.VISIBLE);
			nodataLay.setVisibility(View.GONE);
		} else {
			rv_alq_query.setVisibility(View.GONE);
			nodataLay.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void showLoading() {
	}

	@Override
	public void onSuccess(Object response, String headCode) {
	}

	@Override
	public void onError(String errorCode, String errorMsg) {
		// Only dismisses the loading dialog. Closing the pull gesture is left to hideLoading.
		DialogUtils.cencelLoadingDialog();
	}

	@Override
	public Context getContext() {
		return this;
	}

}
