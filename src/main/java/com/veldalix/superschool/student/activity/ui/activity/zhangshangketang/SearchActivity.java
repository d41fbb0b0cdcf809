/*
 * Builds a search screen that shows a vertical list of three blank PayApplyEntity rows through
 * MainInfoAdapter, inside a SmartRefreshLayout. Its views come from SearchActivity_ViewBinding,
 * which also routes taps on the ll_fhl_search view to btn1. onSuccess and onError both end any
 * refresh or load-more state and close the loading dialog. onError also shows the message as a
 * short toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.MainInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;       //下拉刷新
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    private MainInfoAdapter mainInfoAdapter;

    /*页数*/
    private int currentPage = 1;
    private String resourceId;
    private List<PayApplyEntity> payApplyEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_search;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        tv_abt_title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Three entities made with the no-argument constructor, so the list draws three rows
        // holding PayApplyEntity's default values before any data is loaded.
        payApplyEntityList = new ArrayList<>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        // Each row is inflated from layout_zhangs_ketang_list. The vertical LinearLayoutManager
        // has to be attached, because a RecyclerView without a layout manager lays out no rows.
        mainInfoAdapter = new MainInfoAdapter(this, R.layout.layout_zhangs_ketang_list, payApplyEntityList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(mainInfoAdapter);
    }

    @Override
    public void onError(String msg, String tag) {
        // Ends both the load-more and the refresh state, because the callback is not told which
        // gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object success, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    /**
     * The binding class attaches this method to ll_fhl_search through a debouncing listener, so a
     * fast double tap reaches it only once.
     */
    @OnClick(R.id.ll_fhl_search)
    public void btn1(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void addListener() {

    }


}
