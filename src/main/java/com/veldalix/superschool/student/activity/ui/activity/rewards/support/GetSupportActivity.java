/*
 * Shows received support as a paged pull-to-refresh list and opens the detail screen on tap. init
 * wires the views and queues handler message 1, which sets flag 3 on the shared GetRewardlmpl and
 * asks the presenter to fetch. Pull-down and pull-up also set flag 3, reset or advance the page
 * number, then fetch. hideLoading takes each request's status, ends the gesture's animation and,
 * on "ok", queues message 2 to merge the page into mData and update the adapter and empty view.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.support;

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
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.veldalix.superschool.student.activity.lmpl.GetRewardlmpl;
import com.veldalix.superschool.student.activity.ui.activity.rewards.adapter.GetRewardAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 获得的资助
 */

public class GetSupportActivity extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in jiangLiImpl so the listeners and the handler can set flag and page number on the
        // same object the presenter wraps.
        jiangLiImpl = new GetRewardlmpl();
        return new ILibPresenter(jiangLiImpl);
    }

    GetRewardlmpl jiangLiImpl;
    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private List<GetRawardEntity> mData;
    private GetRewardAdapter getRewardAdapter;//获取资助用的adapter

    LinearLayout nodataLay;


    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("获得资助", 1, 0);
        mData = new ArrayList<>();
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        getRewardAdapter = new GetRewardAdapter(context, false, true);
        listV.setAdapter(getRewardAdapter);
        DialogUtils.showLoadingDialog(context, "加载中...");

        // Posted rather than run inline, so the first fetch happens after init returns, on a later
        // pass of the main looper.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLay) {
                GetSupportActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                // Page 1 makes message 2 clear mData, so a pull-down replaces the list rather than
                // extending it.
                jiangLiImpl.setPageNum(1);
                jiangLiImpl.setFlg(3);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                GetSupportActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                // For example page 2 becomes 3, and message 2 appends that page because it only
                // clears on page 1.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() + 1);
                jiangLiImpl.setFlg(3);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //去详情页获得资助详情信息  点击获得的资助 ，显示了流程和详情两个 tab
                GetRawardEntity d = getRewardAdapter.getLi().get(position);
                //跳转 详情
                Intent in = new Intent(context, SupportDetialActivity.class);
                // These are the keys SupportDetialActivity reads; position is looked up in the
                // adapter's getLi() list.
                in.putExtra("AWARDF_ID", d.getId());
                in.putExtra("PROCESS_ID", d.getProceessId());
                startActivity(in);
            }
        });
    }


    /**
     * Built on the activity's thread, so both messages are handled on the main looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    jiangLiImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    if (jiangLiImpl.getPageNum() == 1) {
                        mData.clear();
                    }
                    // A null or empty page adds nothing but still refreshes the adapter and empty
                    // view, so an empty first page shows the no-data layout.
                    if (jiangLiImpl.getJiangliList() != null && jiangLiImpl.getJiangliList().size() > 0) {
                        mData.addAll(jiangLiImpl.getJiangliList());
                    }
                    getRewardAdapter.setData(mData);
                    noDataUI(mData);
                    break;
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message, List<?> v) {
        // refreshLay is only set by a pull gesture, so before any gesture this block is skipped.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Saved before the reset so the error branch still knows a pull-up caused it; 6 matches
        // neither gesture, so a later callback without a new pull ends no animation.
        int lastPull = upAndDown;
        upAndDown = 6;
        if ("err".equals(status)) {
            if (lastPull == 2) {
                // A failed pull-up keeps the page it asked for, so the next pull asks again.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() - 1);
            }
            toast(message);
        } else if ("ok".equals(status)) {//请求成功
            handler.sendEmptyMessage(2);
        } else if ("detail".equals(status)) {

        }
    }

    // 有数据时显示列表，否则显示无数据布局
    public void noDataUI(List<?> l) {
        // A null list counts as empty.
        if (l != null && l.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
}
