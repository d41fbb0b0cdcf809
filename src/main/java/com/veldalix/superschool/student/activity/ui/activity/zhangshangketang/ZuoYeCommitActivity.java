/*
 * Shows a screen titled 作业提交 with a vertical list of three blank PayApplyEntity rows drawn by
 * ZuoYeCommitAdapter, inside a SmartRefreshLayout. It uses the layout
 * activity_zhangshangketang_qiandao_set, so that layout must contain the title, refresh and list
 * ids looked up by ZuoYeCommitActivity_ViewBinding. onSuccess and onError end any refresh or
 * load-more state and close the loading dialog. onError also toasts the message.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.ZuoYeCommitAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

/**
 * 描述:  作业提交
 */
public class ZuoYeCommitActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;       //下拉刷新
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    private ZuoYeCommitAdapter zuoYeCommitAdapter;

    /*页数*/
    private int currentPage = 1;
    private String resourceId;
    private List<PayApplyEntity> payApplyEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_qiandao_set;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        tv_abt_title.setTitle("作业提交");

        // Three entities from the no-argument constructor give the list three rows before any data
        // arrives.
        payApplyEntityList = new ArrayList<>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        // Rows are inflated from item_zhangs_ketang_zuoye_commit_list. The last argument is the
        // fixed string "2", and what it does is decided inside ZuoYeCommitAdapter.
        zuoYeCommitAdapter = new ZuoYeCommitAdapter(this, R.layout.item_zhangs_ketang_zuoye_commit_list, payApplyEntityList, "2");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(zuoYeCommitAdapter);
    }

    @Override
    public void onError(String msg, String tag) {
        // Finishes both load-more and refresh because either gesture may have started the request.
        // It then closes the loading dialog before showing the error toast.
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

    @Override
    protected void addListener() {

    }


}
