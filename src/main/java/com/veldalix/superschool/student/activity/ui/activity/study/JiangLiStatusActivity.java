/*
 * Shows a paged list of the student's award applications and opens the process detail tabs for a
 * tapped row. It follows the same flow as JiangLiListActivity. A JiangLiImpl model shared with the
 * presenter holds the page number and flag. Handler message 1 starts the first load with flag 2,
 * and an "ok" result in hideLoading posts message 2, which fills the adapter and toggles the
 * empty-state layout.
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
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

/**
 * 奖励状态查看
 */
public class JiangLiStatusActivity extends GTBaseActivity implements ILibView {
    JiangLiImpl jiangLiImpl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    JiangLiListAdapter listAdapter;
    LinearLayout nodataLay;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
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
        initHead("奖励申请状态",1,0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new JiangLiListAdapter(context);
        // The adapter gets "status" here and "list" in JiangLiListActivity.
        listAdapter.setArg("status");
        listV.setAdapter(listAdapter);
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                // 1 marks a refresh, so hideLoading stops the refresh indicator.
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
                // The page moves forward before the fetch and hideLoading moves it back on an
                // "err" result, so page 2 becomes 3 and returns to 2 if loading fails.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                JiangLi obj = listAdapter.getLi().get(i);
                Intent dIntent = new Intent(context,ProcDetailTabs.class);
                dIntent.putExtra("pageTitle","奖励申请详情");
                // The process ID, the type name and the model-built detail data go to
                // ProcDetailTabs under these extra keys.
                dIntent.putExtra("procId",obj.getProceessId());
                dIntent.putExtra("procTypeName","奖励申请");
                dIntent.putExtra("detailModel",jiangLiImpl.buildDetailData(obj,0));
                // Started for a result with request code 1.
                startActivityForResult(dIntent,1);
            }
        });
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    // Flag 2 is set on the model before the first fetch; JiangLiListActivity sets
                    // 1 instead.
                    jiangLiImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    // Both calls read the model's current list after an "ok" result.
                    listAdapter.setData(jiangLiImpl.getJiangliList());
                    noDataUI(jiangLiImpl.getJiangliList());
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        // The blocking dialog is shown only while upAndDown is 0, and hideLoading later sets it to
        // 6.
        if (upAndDown==0){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String mask, String totalCount, List<?> t) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay!=null){
            if (upAndDown==1){
                refreshLay.finishRefresh(500);
            }else if(upAndDown==2){
                refreshLay.finishLoadMore(500);
                // Here the page rollback sits inside the refreshLay check, so it happens only when
                // a load-more gesture has stored a layout.
                if ("err".equals(mask)){
                    jiangLiImpl.setPageNum(jiangLiImpl.getPageNum()-1);
                }
            }
        }
        // 6 matches neither gesture value, so a later callback neither stops an indicator nor
        // rolls the page back.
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
