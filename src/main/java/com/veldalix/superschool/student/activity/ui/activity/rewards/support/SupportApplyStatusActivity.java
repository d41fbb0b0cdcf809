/*
 * Lists the student's support applications with their status, paged with pull-to-refresh, and
 * opens the same detail screen on tap. It runs the same cycle as GetSupportActivity with flag 4
 * instead of 3. Handler message 1 starts the first fetch, and the pull listeners reset or advance
 * the page on the shared GetRewardlmpl before fetching. hideLoading ends the animation and, on
 * "ok", queues message 2 to merge the page into mData.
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
 * 资助申请状态
 */

public class SupportApplyStatusActivity extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps this same instance, so flag and page set on jiangLiImpl before fetch
        // are on the presenter's object.
        jiangLiImpl = new GetRewardlmpl();
        return new ILibPresenter(jiangLiImpl);
    }

    GetRewardlmpl jiangLiImpl;
    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private List<GetRawardEntity> mData;
    private GetRewardAdapter getRewardAdapter;

    /**
     * Found by hand in init; the binding class does not touch it.
     */
    LinearLayout nodataLay;

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("资助申请状态", 1, 0);
        mData = new ArrayList<>();
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        // Same adapter as the received-support list, built with a different first flag.
        getRewardAdapter = new GetRewardAdapter(context, true, true);
        listV.setAdapter(getRewardAdapter);
        DialogUtils.showLoadingDialog(context, "加载中...");

        // Queued so the first fetch runs after init has finished wiring the listeners.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLay) {
                SupportApplyStatusActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                // Page 1 makes message 2 clear mData, so a pull-down replaces the list.
                jiangLiImpl.setPageNum(1);
                jiangLiImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                SupportApplyStatusActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                jiangLiImpl.setFlg(4);
                // Example: with page 1 shown, a pull-up asks for page 2, which message 2 appends
                // to mData.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetRawardEntity getRawardEntity = getRewardAdapter.getLi().get(position);
                Intent in = new Intent(context, SupportDetialActivity.class);
                // Same extra keys that SupportDetialActivity reads.
                in.putExtra("AWARDF_ID", getRawardEntity.getId());
                in.putExtra("PROCESS_ID", getRawardEntity.getProceessId());
                startActivity(in);
            }
        });
    }


    /**
     * Created on the activity's thread, so messages run on the main looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    jiangLiImpl.setFlg(4);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    // Any page past 1 is appended to the rows already shown.
                    if (jiangLiImpl.getPageNum() == 1) {
                        mData.clear();
                    }
                    // An empty or null page still refreshes the adapter and empty view; an empty
                    // first page shows the no-data layout.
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
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
                // A failed pull-up steps the page back, e.g. 3 to 2, so the next pull-up requests
                // 3 again. This only runs when a gesture set refreshLay and upAndDown is 2.
                if ("err".equals(status)) {
                    jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() - 1);
                }
            }
        }
        // 6 matches neither gesture, so a later callback without a new pull finishes no animation.
        upAndDown = 6;
        if ("err".equals(status)) {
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
