package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.study.ScoreActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 消息通知
 */
public class FmNotice extends BaseFragment {
    @BindView(R.id.tl_notice)
    TabLayout tlNotice;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.mrl_notice)
    MyRefreshLayout mrlNotice;
    /**
     * Filter sent with every getNotice call: "未读" for tab 0 and "已读" for any other tab.
     */
    private String type = "未读";
    /**
     * Pages start at 1. A reply for page 1 replaces the list and a later page is appended to it
     * (see onSuccess).
     */
    private int page = 1;
    private BaseQuickAdapter<NoticeReceve, BaseViewHolder> noticeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_notice;
    }

    @Override
    protected void initView() {
        noticeAdapter = new BaseQuickAdapter<NoticeReceve, BaseViewHolder>(R.layout.item_notice) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeReceve item) {
                helper.setText(R.id.tv_title, item.getReceptionTitle());
                helper.setText(R.id.tv_time, "接收时间：" + item.getCreateTime());
                helper.setText(R.id.tv_content, "发件人：" + item.getSender() + "/" + item.getDeptName());
            }
        };
        rvNotice.setLayoutManager(new LinearLayoutManager(context));
        rvNotice.setAdapter(noticeAdapter);
        noticeAdapter.bindToRecyclerView(rvNotice);
        noticeAdapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        tlNotice.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) type = "未读";
                else type = "已读";
                // A tab switch restarts at page 1, so the reply replaces the other tab's rows
                // instead of being appended to them.
                page = 1;
                MainDataManager.getInstance().getNotice(context, type, page, "notice", FmNotice.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mrlNotice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so that onSuccess sees a page above 1 and appends.
                page++;
                MainDataManager.getInstance().getNotice(context, type, page, "notice", FmNotice.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                MainDataManager.getInstance().getNotice(context, type, page, "notice", FmNotice.this);
            }
        });
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ScoreActivity.class);
                intent.putExtra("item", (Serializable) noticeAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        MainDataManager.getInstance().getNotice(context, type, page, "notice", this);
    }

    @Override
    public void onError(String msg, String arg) {
        if ("notice".equals(arg) && page > 1) {
            page--;
        }
        // Only messages starting with "401:" are shown to the user. Any other error just stops the
        // refresh indicators.
        if (!TextUtils.isEmpty(msg) && msg.startsWith("401:")) {
            showToast(msg);
        }

        // unbind() nulls mrlNotice, so this check avoids a crash when a reply arrives after the
        // views are gone.
        if (null != mrlNotice) mrlNotice.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String arg) {
        // arg is the tag passed with the request and tells the list reply apart from the count
        // reply.
        if ("notice".equals(arg)) {
            List<NoticeReceve> list = (List<NoticeReceve>) result;
            if (page == 1) noticeAdapter.setNewData(list);
            else noticeAdapter.addData(list);

            mrlNotice.finishRefreshAndLoadMore();
            type.equals("未读");
        } else if ("noticenum".equals(arg)) {
            JSONObject json = (JSONObject) result;
            if (json != null) {
                JSONObject pagejson = json.getJSONObject("page");
                if (pagejson != null) {
                    // total drives the badge: a value above zero is shown as a number, and zero or
                    // less hides the badge.
                    int num = pagejson.getIntValue("total");
                    if (num > 0) {
                        notifyNum.setVisibility(View.VISIBLE);
                        notifyNum.setText(String.format("%d", num));
                    } else {
                        notifyNum.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private TextView notifyNum;

    @Override
    public void onResume() {
        super.onResume();
        // The badge belongs to the host activity's layout, so it is looked up there on every
        // resume.
        notifyNum = (TextView) getActivity().findViewById(R.id.notify_num);
        page = 1;
        // Every resume reloads page 1 of the current tab and refreshes the badge count.
        MainDataManager.getInstance().getNotice(context, type, page, "notice", this);
        MainDataManager.getInstance().getNoticeTotalNum(context, "noticenum", this);
    }
}
