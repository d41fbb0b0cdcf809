/*
 * Shows a paged, pull-to-refresh list of TopIc rows with a per-row action, all driven through
 * CircleMySendBookListImpl and the presenter's fetch. The impl's flag picks what fetch does: 4
 * loads a page, 2 is sent after each successful page load, and 3 serves the stored row's action.
 * hideLoading dispatches on the flag string the impl returns. "ok" refills the adapter and queues
 * message 2, "zanlist" installs the impl's zan map, and "zanok" updates the stored row in place.
 * The adapter reports taps through a callback keyed "1" and "2".
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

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
import com.veldalix.superschool.student.activity.lmpl.CircleMySendBookListImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**我的发帖
 * 用于列表显示我发布的信息。
 * */
public class MyPostBookActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;

    LinearLayout nodataLay;

    CircleMySendBookListImpl circleMySendListImpl;
    CircleMySendListItemAdapter postListAdapter;

    /**
     * Message 1 starts the first page load. Message 2 follows each "ok" result, so the flag-2
     * fetch runs with the new rows already in the adapter.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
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
    protected ILibPresenter<ILibView> createPresenter() {
        circleMySendListImpl = new CircleMySendBookListImpl();
        return new ILibPresenter<ILibView>(circleMySendListImpl);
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
        postListAdapter = new CircleMySendListItemAdapter(context);
        listV.setAdapter(postListAdapter);
        // Queued rather than called directly, so the fetch runs after init has registered the
        // listeners and the adapter callback.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                refreshLay = refresh;
                upAndDown = 1;
                circleMySendListImpl.setPageNum(1);
                circleMySendListImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                refreshLay = refresh;
                upAndDown = 2;
                // Load-more raises the page by one, for example from 2 to 3, while refresh resets
                // it to 1; both use flag 4 so the same request type runs.
                circleMySendListImpl.setPageNum(circleMySendListImpl.getPageNum() + 1);
                circleMySendListImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        postListAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                if ("1".equals(key)) {
                    // 跳转
                    TopIc ic = (TopIc) obj;
                    Intent it = new Intent(context, CommunicationbookDetialActivity.class);
                    // This putExtra overload needs TopIc to be Serializable or Parcelable. The
                    // detail screen receives the whole row here, unlike the TopicReply list, which
                    // sends only an id.
                    it.putExtra("POST_DATA", ic);
                    startActivity(it);
                } else if ("2".equals(key)) {
                    // 点赞
                    List<TopIc> li = postListAdapter.getLi();
                    // For key "2" the callback object is the row position. The position and its
                    // row are stored in the impl so that the later "zanok" result can find the
                    // same row.
                    Integer pos = (Integer) obj;
                    TopIc ic = li.get(pos);
                    circleMySendListImpl.setCurrPos(pos);
                    circleMySendListImpl.setCurTopIc(ic);
                    circleMySendListImpl.setFlg(3);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only loads made before any gesture show the dialog; once upAndDown is 1 or 2, nothing
        // here sets it back to 0.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> deliverList) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is null until the first gesture, so the first load just closes the dialog.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(flg)) {
            toast(msg);
        } else if ("ok".equals(flg)) {
            postListAdapter.setData(circleMySendListImpl.getwList());
            noDataUI(circleMySendListImpl.getwList());
            // Each successful page load triggers a further flag-2 fetch through the handler.
            handler.sendEmptyMessage(2);
        } else if ("zanlist".equals(flg)) {
            postListAdapter.setZanMap(circleMySendListImpl.getZanMap());
            postListAdapter.notifyDataSetChanged();
        } else if ("zanok".equals(flg)) {
            try {
                // Sets the row's zan map entry, keyed by its info number, to 0. It then adds one
                // to that row's thumb count, so 7 becomes 8, and redraws the list.
                postListAdapter.getZanMap().put(circleMySendListImpl.getCurTopIc()
                        .getInfoNumber(), 0);
                postListAdapter.getLi().get(circleMySendListImpl.getCurrPos())
                        .setThumbCount(postListAdapter.getLi()
                                .get(circleMySendListImpl.getCurrPos()).getThumbCount() + 1);
                postListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the placeholder instead of the list when the list is null or has no rows.
     */
    public void noDataUI(List<TopIc> list) {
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
