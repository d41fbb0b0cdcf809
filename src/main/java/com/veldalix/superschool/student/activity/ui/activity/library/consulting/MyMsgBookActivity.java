/*
 * Shows a paged, pull-to-refresh list of TopicReply rows backed by CircleMyMsgBookListImpl.
 * createPresenter builds the impl and wraps it in the presenter. init then binds the views,
 * attaches the adapter and posts message 1, whose handler sets flag 2 and calls fetch. Refresh and
 * load-more set the impl's page number and the inherited upAndDown mode before fetching, and
 * hideLoading reads that mode to end the right gesture before copying the impl's list into the
 * adapter. Tapping a row opens CommunicationbookDetialActivity with that row's id.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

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
import com.veldalix.superschool.student.activity.base.adapter.circle.CircleMsgListItemAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.veldalix.superschool.student.activity.lmpl.CircleMyMsgBookListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**我的消息
 * */
public class MyMsgBookActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;

    LinearLayout nodataLay;

    CircleMyMsgBookListImpl circleMyMsgListImpl;
    CircleMsgListItemAdapter msgListAdapter;

    /**
     * Message 1 is handled after init returns, because sendEmptyMessage only queues it on this
     * thread's looper; by then listV and the adapter exist.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                circleMyMsgListImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        circleMyMsgListImpl = new CircleMyMsgBookListImpl();
        return new ILibPresenter<ILibView>(circleMyMsgListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的消息", 1, 0);
        // nodata_lay is not among the annotated fields, so it is looked up here, after the layout
        // has been set.
        nodataLay = findViewById(R.id.nodata_lay);
        msgListAdapter = new CircleMsgListItemAdapter(context);
        listV.setAdapter(msgListAdapter);
        handler.sendEmptyMessage(1);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                List<TopicReply> li = msgListAdapter.getLi();
                // Taps are ignored while the adapter has no rows; pos indexes the adapter's list
                // directly.
                if (li != null && li.size() > 0) {
                    TopicReply tr = li.get(pos);
                    Intent it = new Intent(context, CommunicationbookDetialActivity.class);
                    it.putExtra("POST_ID", tr.getId());
                    startActivity(it);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                refreshLay = refresh;
                // upAndDown 1 marks a refresh, and the page goes back to 1 so the list restarts
                // from the first page.
                upAndDown = 1;
                circleMyMsgListImpl.setPageNum(1);
                circleMyMsgListImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                refreshLay = refresh;
                upAndDown = 2;
                circleMyMsgListImpl.setFlg(2);
                // The page advances before the fetch, for example from 3 to 4; nothing here lowers
                // it again if the fetch fails.
                circleMyMsgListImpl.setPageNum(circleMyMsgListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only while upAndDown is still 0. Both gesture listeners
        // change it to 1 or 2 and nothing in this class sets it back, so later fetches rely on the
        // refresh header instead.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> deliverList) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first gesture, so the initial load only closes the
        // dialog; finishRefresh and finishLoadMore each take a 500 ms delay.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Any flag other than "err" or "ok" leaves the list untouched.
        if ("err".equals(flg)) {
            toast(msg);
        } else if ("ok".equals(flg)) {
            msgListAdapter.setData(circleMyMsgListImpl.getwList());
            noDataUI(circleMyMsgListImpl.getwList());
        }
    }

    /**
     * Swaps the list and the empty placeholder, so a null or empty list shows only nodataLay.
     */
    public void noDataUI(List<?> list) {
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
