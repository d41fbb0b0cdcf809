/*
 * Shows the user's paged TopIc posts from a CircleMySendListImpl model, with pull-to-refresh,
 * load-more, opening a post and liking one. Each request sets the model's flag, plus its page or
 * the selected post, and then calls iLibPresenter.fetch(). hideLoading receives a status string
 * and reads the matching data back from the model. After a list load with flag 4, an ok status
 * posts handler message 2, which fetches again with flag 2; a zanlist status then hands the
 * model's zan map to the adapter. A like uses flag 3, and a zanok status updates the row's count
 * in place without reloading.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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

public class MyPostActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Looked up by id in init, not bound by ButterKnife.
     */
    LinearLayout nodataLay;
    CircleMySendListItemAdapter postAdapter;
    CircleMySendListImpl circleMySendListImpl;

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
        nodataLay = findViewById(R.id.nodata_lay);
        postAdapter = new CircleMySendListItemAdapter(context);
        listV.setAdapter(postAdapter);
        // The first list load is posted to the handler, so it runs after init has set up the
        // listeners and the adapter callback.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 1;
                // A refresh restarts paging at page 1 and uses flag 4, the same flag as the first
                // load.
                circleMySendListImpl.setPageNum(1);
                circleMySendListImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // The page advances by one from the model's current value, e.g. 1 becomes 2.
                circleMySendListImpl.setPageNum(circleMySendListImpl.getPageNum() + 1);
                circleMySendListImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        postAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // The adapter reports an action code; for "1", o is the TopIc itself, passed whole
                // to the detail screen as the POST_DATA extra.
                if ("1".equals(s)) {
                    TopIc t = (TopIc) o;
                    Intent in0 = new Intent(context, CommunicationDetialActivity.class);
                    in0.putExtra("POST_DATA", t);
                    startActivity(in0);
                } else if ("2".equals(s)) {
                    List<TopIc> li = postAdapter.getLi();
                    // For "2", o is the row index; the index and its TopIc are saved in the model
                    // so the zanok branch of hideLoading can update the same row after the fetch.
                    Integer i = (Integer) o;
                    TopIc t = li.get(i);
                    circleMySendListImpl.setCurrPos(i);
                    circleMySendListImpl.setCurTopIc(t);
                    circleMySendListImpl.setFlg(3);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only the first load, while upAndDown is still 0, gets the blocking dialog; swipes rely
        // on the refresh layout's indicator.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first swipe; the 500 delays ending the indicator by 500
        // ms.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(s)) {
            toast(s1);
        } else if ("ok".equals(s)) {
            postAdapter.setData(circleMySendListImpl.getwList());
            noDataUI(circleMySendListImpl.getwList());
            // Each successful list load starts a second fetch through the handler, so like data is
            // reloaded after every refresh and every new page.
            handler.sendEmptyMessage(2);
        } else if ("zanlist".equals(s)) {
            postAdapter.setZanMap(circleMySendListImpl.getZanMap());
            postAdapter.notifyDataSetChanged();
        } else if ("zanok".equals(s)) {
            // Records the post in the zan map under its info number with value 0 and adds one to
            // that row's thumbCount, e.g. 7 becomes 8, then redraws. If the map or the row is
            // missing, the exception is printed and the list keeps its previous state.
            try {
                postAdapter.getZanMap().put(circleMySendListImpl.getCurTopIc().getInfoNumber(), 0);
                postAdapter.getLi().get(circleMySendListImpl.getCurrPos()).setThumbCount(
                        postAdapter.getLi().get(circleMySendListImpl.getCurrPos()).getThumbCount() + 1);
                postAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void noDataUI(List<TopIc> li) {
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 loads the list with flag 4, and message 2 fetches with flag 2 after a list
            // load; any other what value does nothing.
            switch (msg.what) {
                case 1:
                    circleMySendListImpl.setFlg(4);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    circleMySendListImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }
}
