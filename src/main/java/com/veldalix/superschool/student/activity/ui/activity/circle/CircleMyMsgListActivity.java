/*
 * Shows the user's message list with pull-to-refresh and load-more paging. The first load is
 * posted through the handler as message 1, which sets flag 1 on the model and fetches. A refresh
 * resets the page to 1, while load-more moves to the next page. upAndDown records which gesture
 * started a request: showLoading shows the dialog only when it is 0, and hideLoading finishes the
 * matching gesture before showing the model's list or the empty-state layout.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.content.Context;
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
import com.veldalix.superschool.student.activity.model.circle.CircleMyMsgListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/*
 * 我的消息列表
 */
public class CircleMyMsgListActivity extends GTBaseActivity implements ILibView {

    CircleMyMsgListImpl circleMyMsgListImpl;
    CircleMsgListItemAdapter msgAdapter;
    /**
     * Looked up by hand in init rather than bound by annotation.
     */
    LinearLayout nodataLay;

    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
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
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        msgAdapter = new CircleMsgListItemAdapter(context);
        listV.setAdapter(msgAdapter);
        // Sends message 1, so the first fetch runs on a later pass of the main loop, after init
        // has returned.
        handler.sendEmptyMessage(1);

        // Tapping a message currently does nothing.
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLay) {
                // Keeps the layout that started the gesture so hideLoading can end its animation.
                CircleMyMsgListActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                circleMyMsgListImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                CircleMyMsgListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                // Load-more asks for the page after the model's current one; e.g. page 2 becomes
                // 3.
                circleMyMsgListImpl.setPageNum(circleMyMsgListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only message 1 starts a load; any other message is ignored.
            if (msg.what == 1) {
                circleMyMsgListImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The blocking dialog is shown only while upAndDown is 0; refresh and load-more use the
        // layout's own indicators.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String key, String msg, List<?> wList) {
        // The dialog is dismissed first, and the refresh or load-more animation then ends after
        // 500 ms.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(key)){
            toast(msg);
        }else if("ok".equals(key)){
            // The adapter gets the model's full list, and the same list decides which view shows.
            msgAdapter.setData(circleMyMsgListImpl.getwList());
            noDataUI(circleMyMsgListImpl.getwList());
        }
    }

    /**
     * 根据列表数据切换列表与空数据视图
     *
     * @param li 列表数据
     */
    public void noDataUI(List<?> li) {
        // A null or empty list hides the list and shows the empty-state layout.
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
}
