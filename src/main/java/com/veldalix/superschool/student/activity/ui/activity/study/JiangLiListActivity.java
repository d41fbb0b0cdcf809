/*
 * Shows a paged, pull-to-refresh list of JiangLi records and opens a detail screen for a tapped
 * row. Every load goes through one JiangLiImpl model whose page number and flag shape what
 * iLibPresenter.fetch() requests, and the presenter reports back through showLoading and
 * hideLoading. hideLoading turns an "ok" result into handler message 2, which copies the model's
 * list into the adapter and toggles the empty-state layout. Message 1, sent once from init, starts
 * the first load.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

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
import com.veldalix.superschool.student.activity.base.adapter.study.JiangLiListAdapter;
import com.veldalix.superschool.student.activity.db.bean.study.JiangLi;
import com.veldalix.superschool.student.activity.model.study.JiangLiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

/**
 * 获得奖励列表
 */
public class JiangLiListActivity extends GTBaseActivity implements ILibView {
    JiangLiImpl jiangLiImpl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    JiangLiListAdapter listAdapter;
    LinearLayout nodataLay;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as handed to the presenter, so the listeners and
        // the handler can set its page and read its results.
        jiangLiImpl = new JiangLiImpl();
        return new ILibPresenter<ILibView>(jiangLiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("获得奖励",1,0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new JiangLiListAdapter(context);
        listAdapter.setArg("list");
        listV.setAdapter(listAdapter);
        // The first load is queued on the handler rather than fetched directly, so it runs after
        // init returns.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                // upAndDown records which gesture started the request (1 refresh, 2 load more), so
                // hideLoading knows which indicator to stop.
                upAndDown = 1;
                jiangLiImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                // The page advances before fetching and hideLoading takes it back on an "err"
                // result: page 3 becomes 4 here and returns to 3 after a failure.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes the adapter's own list, which handler message 2
                // replaces after each successful load.
                JiangLi obj = listAdapter.getLi().get(i);
                Intent dIntent = new Intent(context,BaseActivityInfoDetail.class);
                dIntent.putExtra("pageTitle","奖励详情");
                // The detail intent carries the model-built detail data for the tapped record
                // rather than the record itself.
                dIntent.putExtra("detailModel",jiangLiImpl.buildDetailData(obj,0));
                startActivity(dIntent);
            }
        });
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    // Flag 1 is set on the model before the first fetch; JiangLiStatusActivity
                    // sets 2 on the same model type instead.
                    jiangLiImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    listAdapter.setData(jiangLiImpl.getJiangliList());
                    noDataUI(jiangLiImpl.getJiangliList());
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        // The blocking dialog appears only while upAndDown is 0. Once hideLoading has set it to 6,
        // this method no longer shows the dialog, and refreshes rely on the layout's own
        // indicators.
        if (upAndDown==0){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String mask, String totalCount, List<?> t) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay!=null){
            if (upAndDown==1){
                // Both finish calls pass 500, a delay in milliseconds before the indicator closes.
                refreshLay.finishRefresh(500);
            }else if(upAndDown==2){
                refreshLay.finishLoadMore(500);
            }
        }
        // The rollback depends only on upAndDown and mask, so it runs even when refreshLay is
        // null.
        if (upAndDown==2 && "err".equals(mask)){
            jiangLiImpl.setPageNum(jiangLiImpl.getPageNum()-1);
        }
        // Setting 6 matches neither gesture value, so a later callback neither stops an indicator
        // nor rolls the page back again.
        upAndDown = 6;
        if ("err".equals(mask)){
            // On error, the second argument is shown as the toast text.
            toast(totalCount);
        }else if ("ok".equals(mask)){
            handler.sendEmptyMessage(2);
        }else if ("detail".equals(mask)){

        }
    }

    /**
     * A null or empty list hides the ListView and shows the no-data layout; any item reverses
     * this.
     */
    public void noDataUI(List<?> list){
        if (list!=null&&list.size()>0){
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
