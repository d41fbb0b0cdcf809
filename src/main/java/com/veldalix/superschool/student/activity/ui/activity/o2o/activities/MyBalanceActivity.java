/*
 * Shows the user's current balance and a paged list of balance records. Tapping a record opens
 * TransactionDetailsActivity for that record. initView sends two independent requests, tagged
 * "balance" and "listData", with this activity as the callback, and onSuccess branches on the tag.
 * The page counter is shared by the refresh and load-more listener and the result handlers: it is
 * reset or advanced before a list request and stepped back when a later page fails.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.MyBalanceAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 我的余额
 */
public class MyBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance_now)
    TextView tvBalanceNow;
    @BindView(R.id.rv_balance)
    RecyclerView rvBalance;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.tv_balance_now_tip)
    TextView tv_balance_now_tip;
    @BindView(R.id.tv_record_tip)
    TextView tv_record_tip;

    private MyBalanceAdapter adapter;
    private List<BalanceDetailsListBean> datas = new ArrayList<>();
    /**
     * Holds the latest "balance" reply and is used only to display the amount.
     */
    private MyCommBean myCommBean;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    @Override
    protected void initView() {
        // The two requests are unrelated, and each reply is told apart by its tag in onSuccess and
        // onError.
        CommissionDataManager.getInstance().getMyBalanceCreateOrFind(context, "balance", this);
        CommissionDataManager.getInstance().getMyBalanceRecodeBList(context, "listData", page, this);
        adapter = new MyBalanceAdapter(R.layout.rv_balance_item, datas);
        rvBalance.setLayoutManager(new LinearLayoutManager(context));
        rvBalance.setAdapter(adapter);
        adapter.bindToRecyclerView(rvBalance);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {
        // The lambda's adapter parameter hides the field, so the item is read through
        // MyBalanceActivity.this.adapter. The record is passed under the key "bean".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(MyBalanceActivity.this, TransactionDetailsActivity.class).putExtra("bean", MyBalanceActivity.this.adapter.getItem(position)));
        });
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // There is no timed finish here. The indicator is closed in onSuccess or onError
                // when the reply arrives.
                page = 1;
                CommissionDataManager.getInstance().getMyBalanceRecodeBList(context, "listData", page, MyBalanceActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the reply is appended. onError steps it back so
                // the next load-more asks for the same page again.
                page++;
                CommissionDataManager.getInstance().getMyBalanceRecodeBList(context, "listData", page, MyBalanceActivity.this);
            }
        });
    }

    @OnClick(R.id.merchant_details_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        // Only a failed list page beyond the first is rolled back. A failed balance request just
        // shows the message.
        if ("listData".equals(tag) && page > 1) {
            page--;
        }
        // Closes both indicators on any error, including a failed balance request, so a stuck
        // spinner cannot remain.
        if (null != mrlBase) {
            mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onSuccess(Object resultObj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("balance".equals(tag)) {
            myCommBean = (MyCommBean) resultObj;
            if (null != myCommBean) {
                // A null reply leaves the previous text unchanged.
                tvBalanceNow.setText(myCommBean.getBalance() + "");
            }
        } else if ("listData".equals(tag)) {
            List<BalanceDetailsListBean> data = (List<BalanceDetailsListBean>) resultObj;
            // Page 1 replaces the list, even with null or empty data. Later pages append only when
            // they contain records.
            if (1 == page) {
                adapter.setNewData(data);
            } else {
                if (null != data && data.size() > 0) {
                    adapter.addData(data);
                }
            }
            if (null != mrlBase) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }
}
