/*
 * Shows a titled vertical list. initView sets the title, builds three PayApplyEntity objects and
 * passes them to QianDaoHistoryAdapter with the row layout item_zhangs_ketang_qiandao_history_list
 * and the string "2". It then attaches that adapter to rv_base_list through a vertical
 * LinearLayoutManager. getLayoutId returns activity_zhangshangketang_qiandao_set, the same layout
 * QianDaoSetActivity uses, and that layout must also hold tv_abt_title for binding to succeed. The
 * network callbacks close the loading dialog and end refresh and load-more, and onError also
 * toasts its first argument.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.QianDaoHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

public class QianDaoHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;//数据集合

    private QianDaoHistoryAdapter qianDaoHistoryAdapter;//adapter
    private List<PayApplyEntity> payApplyEntityList;//返回数据

    //  分页数据
    private int currentPage = 1;
    private String resourceId;

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        // The title is set in code each time initView runs, not taken from the layout.
        tv_abt_title.setTitle("签到历史");

        //  初始化数据
        payApplyEntityList = new ArrayList<PayApplyEntity>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        // The adapter receives the list and the string "2" unchanged; how it uses that string is
        // decided inside QianDaoHistoryAdapter.
        qianDaoHistoryAdapter = new QianDaoHistoryAdapter(QianDaoHistoryActivity.this, R.layout.item_zhangs_ketang_qiandao_history_list, payApplyEntityList,"2");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);
        //  设置Adapter
        rv_base_list.setAdapter(qianDaoHistoryAdapter);
    }

    @Override
    public void onError(String s, String s1) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        // Only s is shown as a short toast, and it comes after the loading UI is closed.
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
        // The layout is shared with QianDaoSetActivity, so any change to it affects both screens.
        return R.layout.activity_zhangshangketang_qiandao_set;
    }
}
