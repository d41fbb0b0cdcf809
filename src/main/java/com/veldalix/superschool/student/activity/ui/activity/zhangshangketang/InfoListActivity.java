/*
 * Shows a vertical list screen. initView fills payApplyEntityList with three newly constructed
 * PayApplyEntity objects, hands the list and the row layout layout_zhangs_ketang_list to
 * MainInfoAdapter, and attaches that adapter to rv_base_list through a vertical
 * LinearLayoutManager. initView dereferences rv_base_list, so the views must be bound before it
 * runs. onSuccess and onError both close the loading dialog and end any pull-to-refresh or
 * load-more on refreshLayout, and onError also shows a short toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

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

public class InfoListActivity extends BaseActivity {
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;//数据集合

    private MainInfoAdapter mainInfoAdapter;//adapter
    private List<PayApplyEntity> payApplyEntityList;//返回数据

    //  分页数据
    private int currentPage = 1;
    /**
     * Set in initView from GT_Config.procResourceIdMap under the key "reimbursementBusinessTrip".
     */
    private String resourceId;

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        //  初始化数据
        payApplyEntityList = new ArrayList<PayApplyEntity>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        // At this point the list holds three entries, so the adapter has three rows to render,
        // each inflated from layout_zhangs_ketang_list.
        mainInfoAdapter = new MainInfoAdapter(InfoListActivity.this, R.layout.layout_zhangs_ketang_list, payApplyEntityList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);
        //  设置Adapter
        rv_base_list.setAdapter(mainInfoAdapter);
    }

    @Override
    public void onError(String s, String s1) {
        // Both loading states are ended, because either one may have started the request; this
        // stops the header or footer indicator.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        // Only the first argument reaches the user; s1 is not used.
        LKToastUtil.showToastShort(s);
    }

    @Override
    public void onSuccess(Object o, String s) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_infolist;
    }

}
