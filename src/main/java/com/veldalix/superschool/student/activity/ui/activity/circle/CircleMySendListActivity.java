/*
 * Shows the signed-in user's own circle posts in a paged, pull-to-refresh list and lets them open
 * or like a post. Every request goes through one shared CircleMySendListImpl model: callers set a
 * flag (and page or current item) on it, then call iLibPresenter.fetch(), and results come back
 * through hideLoading keyed by a method string. A successful list load ("ok") posts message 2, so
 * a second fetch with flag 2 always follows the list. Its "zanlist" reply supplies the like map
 * the adapter uses.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.circle.CircleMySendListItemAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.model.circle.CircleMySendListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class CircleMySendListActivity extends GTBaseActivity implements ILibView{

	@BindView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	
	@BindView(R.id.common_list)
	ListView listV;
	CircleMySendListItemAdapter sendAdapter;
	LinearLayout nodataLay;
	
	/**
	 * Message 1 starts a list fetch and message 2 the follow-up fetch. Both only change the
	 * model's flag before fetching, so the model must already exist from createPresenter.
	 */
	public Handler handler = new Handler(){
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 1:
				circleMySendListImpl.setFlg(1);
				iLibPresenter.fetch();
				break;
			case 2:
				circleMySendListImpl.setFlg(2);
				iLibPresenter.fetch();
				break;
			}
		};
	};
	
	CircleMySendListImpl circleMySendListImpl;
	/**
	 * Keeps its own reference to the model so the handler, listeners and hideLoading can set
	 * paging and flags on it and read results back.
	 */
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		circleMySendListImpl = new CircleMySendListImpl();
		return new ILibPresenter<>(circleMySendListImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.common_activity_updown_list);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("我的发帖", 1, 0);
		nodataLay = (LinearLayout)findViewById(R.id.nodata_lay);
		sendAdapter = new CircleMySendListItemAdapter(context);
		listV.setAdapter(sendAdapter);
		// Triggers the first load through the handler after the adapter is attached, so the "ok"
		// result has a list to fill.
		handler.sendEmptyMessage(1);
    	// Pull-to-refresh resets to page 1. upAndDown = 1 tells hideLoading to finish a refresh
    	// and showLoading to skip the dialog.
    	refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout lay){
				refreshLay = lay;
				upAndDown = 1;
				circleMySendListImpl.setPageNum(1);
				circleMySendListImpl.setFlg(1);
				iLibPresenter.fetch();
			}});
    	// Load-more advances the page by one, for example from page 2 to page 3, and reuses flag
    	// 1. Which page is requested depends only on pageNum.
    	refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout lay) {
                refreshLay = lay;
				upAndDown = 2;
				circleMySendListImpl.setPageNum(circleMySendListImpl.getPageNum()+1);
				circleMySendListImpl.setFlg(1);
				iLibPresenter.fetch();
            }});
		sendAdapter.setI(new LibBaseCallback() {
			@Override
			public void callback(String typStr, Object obj) {
				// Type "1" passes a TopIc and opens its detail screen. Type "2" passes the list
				// position, which is stored with its topic so the "zanok" result can update that
				// row.
				if ("1".equals(typStr)) {//item详情
					TopIc tic = (TopIc )obj;
					Intent intent = new Intent(context, CircleDetailActivity.class);
					intent.putExtra("item", tic);
					startActivity(intent);
				}else if ("2".equals(typStr)) {//点赞
					List<TopIc> wList = sendAdapter.getLi();
					int cur = (int)obj;
					TopIc curTic = wList.get(cur);
					circleMySendListImpl.setCurrPos(cur);
					circleMySendListImpl.setCurTopIc(curTic);
					circleMySendListImpl.setFlg(3);
					iLibPresenter.fetch();
				}
			}
		});
	}

	/**
	 * The blocking dialog appears only when upAndDown is 0, that is, when the load was not started
	 * by a pull gesture.
	 */
	@Override public void showLoading() {
		if (upAndDown == 0) {
			DialogUtils.showLoadingDialog(context, "加载中...");
		}
	}
	
	@Override
	public void hideLoading(String method, String msg, List<?> data) {
		// The dialog is cancelled and any pending gesture is finished with a 500 ms delay,
		// whatever the outcome, before the result is handled.
		DialogUtils.cencelLoadingDialog();
		if (null != refreshLay) {
			if (upAndDown == 1) {
				refreshLay.finishRefresh(500);
			}else if (upAndDown == 2) {
				refreshLay.finishLoadMore(500);
			}
		}
		if ("err".equals(method)) {
			toast(msg);
		}else if ("ok".equals(method)) {
			sendAdapter.setData(circleMySendListImpl.getwList());
			noDataUI(circleMySendListImpl.getwList());
			handler.sendEmptyMessage(2);
		}else if ("zanlist".equals(method)) {
			sendAdapter.setZanMap(circleMySendListImpl.getZanMap());
			sendAdapter.notifyDataSetChanged();
		}else if ("zanok".equals(method)) {
			// On a like success, the post's infoNumber is put into the adapter's like map with 0
			// and its thumb count goes up by one locally, without reloading. Any failure here,
			// such as a stale position, is only printed.
			try {
				sendAdapter.getZanMap().put(circleMySendListImpl.getCurTopIc().getInfoNumber(), 0);
				sendAdapter.getLi().get(circleMySendListImpl.getCurrPos()).setThumbCount(sendAdapter.getLi().get(circleMySendListImpl.getCurrPos()).getThumbCount()+1);
				sendAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null or empty list hides the list view and shows the no-data layout. Otherwise the list is
	 * shown.
	 */
	public void noDataUI(List<TopIc> list) {
		if (null != list && list.size()>0) {
			listV.setVisibility(View.VISIBLE);
			nodataLay.setVisibility(View.GONE);;
		}else {
			listV.setVisibility(View.GONE);;
			nodataLay.setVisibility(View.VISIBLE);;
		}
	}
	
	@Override
	public Context getContext() {
		return this;
	}

}
