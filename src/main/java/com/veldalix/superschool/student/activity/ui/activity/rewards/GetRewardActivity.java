/*
 * Shows the rewards the user has received, with pull-to-refresh, load-more paging, and a tap on a
 * row to open that reward's detail. The GetRewardlmpl instance holds the page number and the
 * fetched page. The presenter's fetch runs it and reports back through hideLoading. On "ok",
 * hideLoading posts message 2 to the handler, which merges the page into mData and pushes it to
 * the adapter. The pull listeners and hideLoading share refreshLay and upAndDown so the right
 * animation is ended, and the first load is posted from init as message 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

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
 * 获得奖励列表
 */
public class GetRewardActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;

    /**
     * Kept as a field so the page number and results can still be read and changed after the
     * presenter has been built around this instance.
     */
    GetRewardlmpl jiangLiImpl;

    /**
     * Holds every page loaded since the last page-1 fetch; the adapter is always handed this list.
     */
    private List<GetRawardEntity> mData;
    LinearLayout nodataLay;
    private GetRewardAdapter getRewardAdapter;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiangLiImpl = new GetRewardlmpl();
        return new ILibPresenter<>(jiangLiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("获得奖励", 1, 0);
        mData = new ArrayList<>();
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        getRewardAdapter = new GetRewardAdapter(context, false,false);
        listV.setAdapter(getRewardAdapter);
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Posting the first load as a message, instead of fetching here, lets init finish
        // attaching the listeners before the request starts.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                GetRewardActivity.this.refreshLay = refreshLay;
                // upAndDown tells hideLoading which animation to end: 1 for refresh, 2 for load
                // more.
                upAndDown = 1;
                jiangLiImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                GetRewardActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                // Advances the page before fetching; if the request fails, hideLoading steps it
                // back.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own list so the position matches the row shown on
                // screen.
                GetRawardEntity spAwardEntitysTemp = getRewardAdapter.getLi().get(position);
                Intent sup = new Intent(context, RawardDetialActivity.class);
                sup.putExtra("AWARDF_ID", spAwardEntitysTemp.getId());
                sup.putExtra("PROCESS_ID", spAwardEntitysTemp.getProceessId());
                startActivity(sup);
            }
        });

    }

    /**
     * Message 1 starts a fetch with flag 1, and message 2 merges the latest page into mData. For
     * example, a page 1 of 10 rewards leaves mData at 10, and a following page 2 of 5 makes it 15.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1: //进入界面加载数据
                    jiangLiImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2: //更新列表数据
                    // Page 1 replaces the list, so a refresh does not duplicate rows already
                    // shown.
                    if (jiangLiImpl.getPageNum() == 1) {
                        mData.clear();
                    }
                    // A null or empty page adds nothing but still refreshes the adapter and the
                    // empty state below.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {// 上啦加载下拉刷新结束
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
                // Example: loading page 3 fails, so the page goes back to 2 and the next load more
                // asks for page 3 again.
                if ("err".equals(s)) {
                    jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() - 1);
                }
            }
        }
        // Because 6 matches neither branch above, a later callback with no new pull ends no
        // animation.
        upAndDown = 6;

        if ("err".equals(s)) {
            toast(s1);
        } else if ("ok".equals(s)) {
            handler.sendEmptyMessage(2);
        } else if ("detail".equals(s)) {

        }
    }



    /**
     * 根据是否有数据切换列表与空页面
     * @param list
     */
    public void noDataUI(List<?> list) {
        // A null list and an empty list both show the empty-state layout.
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
