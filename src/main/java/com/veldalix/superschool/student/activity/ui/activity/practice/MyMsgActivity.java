/*
 * Shows a paged list of TopicReply items taken from a CircleMyMsgListImpl model, with
 * pull-to-refresh, load-more and a placeholder for an empty list. Each request sets the model's
 * flag and page number and then calls iLibPresenter.fetch(). The result arrives in hideLoading as
 * a status string, and on ok the list is read back from the model, not from the list argument. The
 * model, the adapter and the inherited upAndDown and refreshLay fields are shared between the
 * swipe listeners and hideLoading.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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
import com.veldalix.superschool.student.activity.model.circle.CircleMyMsgListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MyMsgActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Not bound by ButterKnife; init looks it up by id after binding, and noDataUI always sets it
     * to the opposite visibility of the list.
     */
    LinearLayout nodataLay;
    CircleMsgListItemAdapter msgAdapter;
    CircleMyMsgListImpl circleMyMsgListImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as passed to the presenter, so later code can set
        // its flag and page before each fetch and read its list afterwards.
        circleMyMsgListImpl = new CircleMyMsgListImpl();
        return new ILibPresenter<>(circleMyMsgListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的消息", 1, 0);
        nodataLay = findViewById(R.id.nodata_lay);
        msgAdapter = new CircleMsgListItemAdapter(context);
        listV.setAdapter(msgAdapter);
        // The first load goes through the handler instead of a direct fetch, so it runs after init
        // returns, on a later turn of the main message loop, with the listeners below already in
        // place.
        handler.sendEmptyMessage(1);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<TopicReply> li = msgAdapter.getLi();
                // Ignores the click when the adapter has no items; the row position indexes the
                // adapter's list directly, and the reply's id is passed on as POST_ID.
                if (li != null && li.size() > 0) {
                    TopicReply t = li.get(position);
                    Intent in0 = new Intent(context, CommunicationDetialActivity.class);
                    in0.putExtra("POST_ID", t.getId());
                    startActivity(in0);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Stores the layout so hideLoading can end its animation, and upAndDown 1 marks
                // this fetch as a refresh.
                refreshLay = refreshLayout;
                upAndDown = 1;
                // A refresh restarts paging at page 1 before fetching.
                circleMyMsgListImpl.setPageNum(1);
                circleMyMsgListImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                circleMyMsgListImpl.setFlg(2);
                // Advances one page from the model's current number, e.g. page 2 becomes 3, before
                // fetching.
                circleMyMsgListImpl.setPageNum(circleMyMsgListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only while upAndDown is 0; once a swipe sets it to 1 or 2,
        // the refresh layout's own indicator is used instead.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first swipe, so the first load skips this; the 500
        // passed to finishRefresh or finishLoadMore delays closing the indicator by 500 ms.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // A status other than err or ok leaves the list and placeholder as they were.
        if ("err".equals(s)) {
            toast(s1);
        } else if ("ok".equals(s)) {
            msgAdapter.setData(circleMyMsgListImpl.getwList());
            noDataUI(circleMyMsgListImpl.getwList());
        }
    }

    /**
     * Null and empty lists both show the placeholder; one or more items show the list.
     */
    public void noDataUI(List<?> li) {
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created during construction on the main thread, so its messages run on that thread; only
     * what 1 does anything, fetching with the model's current page number.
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
    public Context getContext() {
        return this;
    }
}
