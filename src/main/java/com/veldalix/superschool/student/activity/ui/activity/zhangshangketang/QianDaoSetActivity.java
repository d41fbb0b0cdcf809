/*
 * Screen whose initView only reads resourceId from GT_Config.procResourceIdMap. It sets no adapter
 * or layout manager on rv_base_list, so the list shows no rows. The layout comes from
 * activity_zhangshangketang_qiandao_set, which QianDaoHistoryActivity also uses. onSuccess and
 * onError close the loading dialog and finish refresh and load-more on refreshLayout, and onError
 * additionally toasts its first argument.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.QianDaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class QianDaoSetActivity extends BaseActivity {
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;//数据集合

    private QianDaoAdapter qianDaoAdapter;//adapter
    private List<PayApplyEntity> payApplyEntityList;//返回数据

    //  分页数据
    private int currentPage = 1;
    private String resourceId;

    @Override
    protected void initView() {
        // The lookup key "reimbursementBusinessTrip" is the same one the other screens here use.
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");

    }

    @Override
    public void onError(String s, String s1) {
        // Refresh and load-more are both finished before the dialog closes and the toast shows.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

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
        // The same layout as QianDaoHistoryActivity, so only refreshLayout and rv_base_list are
        // required from it here.
        return R.layout.activity_zhangshangketang_qiandao_set;
    }
}
