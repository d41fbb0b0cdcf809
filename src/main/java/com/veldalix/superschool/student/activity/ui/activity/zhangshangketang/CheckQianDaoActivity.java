/*
 * Shows a vertical list through QianDaoAdapter with mode string "2", built from three newly
 * created PayApplyEntity items. No request is started anywhere in this class. The callbacks only
 * stop the refresh layout's refresh and load-more states and hide the loading dialog, and onError
 * also shows the message as a short toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.QianDaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class CheckQianDaoActivity extends BaseActivity {

    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    private String resourceId;
    private int currentPage = 1;
    private QianDaoAdapter qianDaoAdapter;
    private List<PayApplyEntity> payApplyEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qiandao;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        payApplyEntityList = new ArrayList<>();
        // The list holds exactly three default-constructed entities, so the adapter is given three
        // items.
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        // The final argument "2" is a mode string for the adapter; DianZiQianDaoActivity passes
        // "1" to the same adapter with the same row layout.
        qianDaoAdapter = new QianDaoAdapter(this, R.layout.item_zhangs_ketang_qiandao_list, payApplyEntityList,"2");
        // Vertical and not reversed, so the first item is drawn at the top.
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(qianDaoAdapter);

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String type) {
        // Both finish calls end any pull-to-refresh or load-more state, so the list can be pulled
        // again after a failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object dataConent, String type) {
        // Neither dataConent nor type is read; success only resets the loading UI.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
