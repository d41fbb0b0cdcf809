/*
 * Lists clubs page by page in a pull-to-refresh list and opens SheTuanInfoDetail for a tapped
 * entry. Requests go through the shared SheTuanInfoImpl: the first load sets flag 1 and page 1,
 * pull-down resets the page to 1, and load-more advances it; each then calls
 * iLibPresenter.fetch(). hideLoading ends the refresh or load-more animation according to
 * upAndDown, then either shows the model's list or reports the error.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivitySheTuanInfoListAdapter;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class SheTuanInfoListActivity extends GTBaseActivity implements ILibView{
	@BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
	ListView listV;
	LinearLayout nodataLay;
	SheTuanInfoImpl sheTuanInfoImpl;
	ActivitySheTuanInfoListAdapter listAdapter;
	/**
	 * Case 1 is the full reload used on start and on return from a detail screen. The refresh
	 * listeners below bypass it and keep whatever flag the model already holds.
	 */
	public Handler handler = new Handler() {
		@Override
		public void dispatchMessage(@NonNull Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what){
				case 1://取列表...
					sheTuanInfoImpl.setFlg(1);
					sheTuanInfoImpl.setPageNum(1);
					iLibPresenter.fetch();
					break;
			}
		}
	};

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		sheTuanInfoImpl = new SheTuanInfoImpl();
		return new ILibPresenter<ILibView>(sheTuanInfoImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.common_activity_updown_list);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("社团信息", 1, 0);
		// Not a bound field, so it is looked up by id after the layout has been set.
		nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
		listAdapter = new ActivitySheTuanInfoListAdapter(context);

		listV.setAdapter(listAdapter);
		handler.sendEmptyMessage(1);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				refreshLay = refreshLayout;
				upAndDown = 1;
				sheTuanInfoImpl.setPageNum(1);
				iLibPresenter.fetch();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				refreshLay = refreshLayout;
				upAndDown = 2;
				// The page is advanced before the request; hideLoading steps it back on failure.
				sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum() + 1);
				iLibPresenter.fetch();
			}
		});
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the adapter's own list, so the club passed on is the one shown
				// in that row.
				SheTuanInfo item = listAdapter.getLi().get(position);
				Intent it = new Intent(context, SheTuanInfoDetail.class);
				it.putExtra("item", item);
				startActivityForResult(it, 10);
			}
		});
	}

	@Override
	public void showLoading() {
		if(upAndDown == 0){
			DialogUtils.showLoadingDialog(context, "加载中...");
		} else if(sheTuanInfoImpl.getFlg() == 5){
			DialogUtils.showLoadingDialog(context, "加载中...");
		}
	}

	@Override
	public void hideLoading(String flg, String errMsg, List<?> data) {
		DialogUtils.cencelLoadingDialog();
		// The 500 argument delays ending the refresh or load-more animation by that many
		// milliseconds.
		if(refreshLay != null){
            if(upAndDown == 1)
                refreshLay.finishRefresh(500);
            else if(upAndDown == 2)
                refreshLay.finishLoadMore(500);
		}

		if ("err".equals(flg)) {
			// Undoes the page step from a failed load-more. For example, a failed request for page
			// 3 leaves the page at 2, so the next load-more asks for page 3 again. Page 1 is never
			// lowered.
			if(upAndDown == 2 && sheTuanInfoImpl.getPageNum() > 1){
				sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum() - 1);
			}
			toast(errMsg);
		}else if("ok".equals(flg)){
			listAdapter.setData(sheTuanInfoImpl.getwList());
			noDataUI(sheTuanInfoImpl.getwList());
		}else if("detail".equals(flg)){
		}
	}

	public void noDataUI(List<?> li){
		if(li == null || li.size() <= 0){
			listV.setVisibility(View.GONE);
			nodataLay.setVisibility(View.VISIBLE);
		}else{
			listV.setVisibility(View.VISIBLE);
			nodataLay.setVisibility(View.GONE);
		}
	}
	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads with flag 1 from page 1.
		handler.sendEmptyMessage(1);
	}
}
