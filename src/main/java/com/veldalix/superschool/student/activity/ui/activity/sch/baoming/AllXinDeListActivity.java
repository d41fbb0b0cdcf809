/*
 * Shows a paged list of XinDe entries for the activity identified by the "number" intent extra.
 * Message 1 does the initial load; pull-to-refresh and load-more reload or page through the same
 * request. Each path sets flg 14 and the number on the shared ActivityBaomingImpl before fetch. A
 * "xinDeList" reply fills the adapter from the model's getXinDeTiHuiList, and noDataUI swaps in
 * the empty-state layout when that list is empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.XinDeTiHuiAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class AllXinDeListActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    XinDeTiHuiAdapter vp;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Shared with the presenter; every request re-sets flg and number on it first.
     */
    ActivityBaomingImpl activityBaomingImpl;
    LinearLayout nodataLay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        activityBaomingImpl = new ActivityBaomingImpl();
        return new ILibPresenter<>(activityBaomingImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("所有心得", 1, 0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        vp = new XinDeTiHuiAdapter(context);
        listV.setAdapter(vp);
        // The first load is deferred through the handler so it runs after init returns.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // Kept in the base-class field so hideLoading can end this gesture's animation.
                AllXinDeListActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                // flg and number are set again on each gesture rather than assumed from earlier
                // requests.
                activityBaomingImpl.setFlg(14);
                // Refresh restarts at page 1.
                activityBaomingImpl.setPageNum(1);
                activityBaomingImpl.setNumber(getIntent().getStringExtra("number"));
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                AllXinDeListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                activityBaomingImpl.setFlg(14);
                activityBaomingImpl.setNumber(getIntent().getStringExtra("number"));
                // The page advances before the reply is known, e.g. from 1 to 2 on the first
                // load-more.
                activityBaomingImpl.setPageNum(activityBaomingImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what == 1){
                // The initial load leaves the page number as the model has it.
                activityBaomingImpl.setFlg(14);
                activityBaomingImpl.setNumber(getIntent().getStringExtra("number"));
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    public void showLoading() {
        // A blocking dialog only for the initial load; gestures set upAndDown to 1 or 2 and use
        // the layout's indicator.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String retCode, String message, List<?> items) {
        // Cancelled on every reply, shown or not.
        DialogUtils.cencelLoadingDialog();
        // Null until the first gesture, so the initial load skips this.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(retCode)) {
            toast(message);
        } else if ("xinDeList".equals(retCode)) {
            vp.setData(activityBaomingImpl.getXinDeTiHuiList());
            noDataUI(activityBaomingImpl.getXinDeTiHuiList());
        }
    }

    /**
     * null and empty lists both show the empty-state layout.
     */
    public void noDataUI(List<?> items) {
        if (items != null && items.size() > 0) {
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
