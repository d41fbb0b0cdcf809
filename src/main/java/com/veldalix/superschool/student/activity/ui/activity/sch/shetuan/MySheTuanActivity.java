/*
 * Shows the current user's clubs as a paged list with pull-to-refresh and load-more, backed by the
 * MySheTuanImpl model through a generic presenter. Every load path sets the model's page number,
 * and on a full reload also its flag, then calls iLibPresenter.fetch(). The presenter reports back
 * through showLoading and hideLoading, which read the inherited upAndDown and refreshLay fields to
 * decide which spinner to stop. Tapping a row opens MySheTuanDetail with that row's SheTuanInfo,
 * and whenever a started screen returns, page 1 is loaded again.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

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
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivitySheTuanInfoListAdapter;
import com.veldalix.superschool.student.activity.model.sch.MySheTuanImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

/**
 * 社团信息展示-社团
 */
public class MySheTuanActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.common_list)
    ListView listV;

    LinearLayout nodataLay;

    ActivitySheTuanInfoListAdapter listAdapter;

    MySheTuanImpl sheTuanInfoImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as wrapped in the presenter, so the listeners and
        // the handler can change its page number and flag before each fetch.
        sheTuanInfoImpl = new MySheTuanImpl();
        return new ILibPresenter<ILibView>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        // Must run after the content view is set, since the binding looks up refreshLayout and
        // listV in the window's views; nodataLay has no annotation and is found by hand below.
        ButterKnife.bind(this);
        initHead("我的社团",1,0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new ActivitySheTuanInfoListAdapter(context);
        listV.setAdapter(listAdapter);
        // Posts the first page-1 load to the handler, so it runs on the main thread after init has
        // finished wiring the listeners.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLlayout) {
                refreshLay = refreshLlayout;
                // upAndDown 1 marks a refresh, so hideLoading calls finishRefresh; the page goes
                // back to 1.
                upAndDown = 1;
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // Load-more advances the page, e.g. 2 to 3; if the fetch reports "err",
                // hideLoading steps it back to 2 so the next swipe asks for the same page.
                sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SheTuanInfo item = listAdapter.getLi().get(position);
                Intent intent = new Intent(context, MySheTuanDetail.class);
                intent.putExtra("item", item);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only when upAndDown is 0 or the model flag is 5; the handler
        // never resets upAndDown, so after any swipe it stays 1 or 2 and later reloads run without
        // the dialog.
        if (upAndDown==0||sheTuanInfoImpl.getFlg()==5){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is only set by a swipe, so loads started before any swipe skip this; the 500
        // ms delay keeps the header or footer in view briefly.
        if (refreshLay!=null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(s)){//对应数据返回异常
            // Only a failed load-more rolls the page back, and the greater-than-1 check keeps the
            // page from dropping below 1.
            if (upAndDown == 2 && sheTuanInfoImpl.getPageNum() > 1) {
                sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum() - 1);
            }
            toast(s1);
        }else if ("ok".equals(s)){
            // On success the adapter receives the model's whole list, and the empty-state view is
            // switched from that same list.
            listAdapter.setData(sheTuanInfoImpl.getwList());
            noDataUI(sheTuanInfoImpl.getwList());
        }else 	if ("detail".equals(s)){
        }
    }

    /**
     * Swaps the list for the no-data layout when the list is null or empty.
     */
    public void noDataUI(List<?> li){
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 resets the model to flag 1 and page 1 before fetching; both the first load
            // and onActivityResult use it.
            if (msg.what==1){
                sheTuanInfoImpl.setFlg(1);
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, so the list is fetched again from page 1
        // whenever a started screen returns.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
