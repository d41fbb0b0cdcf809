/*
 * Lists the user's commission records under three tabs, shows the commission total and starts a
 * withdrawal. Each request goes through CommissionDataManager, and results come back to onSuccess
 * or onError with a tag. "selectComm" fills myCommBean and the total, and "record" brings one page
 * of rows. The fields state, type and page are shared: the tabs and the refresh and load-more
 * actions set them, and onSuccess reads page to choose between replacing the list and appending to
 * it. A withdrawal opens a dialog, then a result-returning screen, and a successful result reloads
 * the total.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.BalanceDetailsAdapter;
import com.veldalix.superschool.student.activity.ui.dialog.BottemIOSDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * o2o佣金明细
 */
public class CommissionSubsidiaryActivity extends BaseActivity {

    @BindView(R.id.rb_unused)
    RadioButton rbUnused;
    @BindView(R.id.rb_used)
    RadioButton rbUsed;
    @BindView(R.id.rb_overdue)
    RadioButton rbOverdue;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;

    private BalanceDetailsAdapter adapter;
    private List<BalanceDetailsListBean> datas;
    /**
     * Request filter sent with type; the tab listener shows which pair each tab uses.
     */
    private String state;
    /**
     * One-based page number; 1 means the list is replaced rather than extended.
     */
    private int page;
    private int type;
    /**
     * Null until the "selectComm" request succeeds; the withdraw button does nothing while it is
     * null.
     */
    private MyCommBean myCommBean;

    /**
     * These defaults are the values the rb_unused tab sets, so the first load matches that tab.
     */
    public CommissionSubsidiaryActivity() {
        datas = new ArrayList<>();
        state = "0";
        page = 1;
        type = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_subsidiary;
    }

    @Override
    protected void initView() {
        CommissionDataManager.getInstance().getMyCommission(context, "selectComm", this);
        CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, this);
        adapter = new BalanceDetailsAdapter(R.layout.rv_commission_subsidiary_item, datas);
        rvDetails.setLayoutManager(new LinearLayoutManager(context));
        rvDetails.setAdapter(adapter);
        adapter.bindToRecyclerView(rvDetails);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again, so a failed load
                // of page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++;
                CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, CommissionSubsidiaryActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the whole list.
                page = 1;
                CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, CommissionSubsidiaryActivity.this);
            }
        });
        // Each tab resets to page 1 and marks itself by wrapping its label in dashes. rb_unused
        // and rb_overdue both send state "0" and differ only in type (0 and 1); rb_used sends
        // state "1" with type 2.
        rgTab.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_unused:
                    state = "0";
                    type = 0;
                    page = 1;
                    rbUnused.setText("一 未使用 一");
                    rbUsed.setText("已被领取");
                    rbOverdue.setText("已失效");
                    CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, this);
                    break;
                case R.id.rb_used:
                    state = "1";
                    type = 2;
                    page = 1;
                    rbUnused.setText("未使用");
                    rbUsed.setText("一 已被领取 一");
                    rbOverdue.setText("已失效");
                    CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, this);
                    break;
                case R.id.rb_overdue:
                    state = "0";
                    type = 1;
                    page = 1;
                    rbUnused.setText("未使用");
                    rbUsed.setText("已被领取");
                    rbOverdue.setText("一 已失效 一");
                    CommissionDataManager.getInstance().getMyCommissionRecord(context, state, page, "record", type, this);
                    break;
            }
        });
    }

    @OnClick({
            R.id.merchant_details_back,
            R.id.tv_go_with,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                this.finish();
                break;
            case R.id.tv_go_with:
                if (myCommBean == null) {
                    return;
                }
                // A zero balance shows a toast and stops here, so the dialog never opens.
                if (myCommBean.getCommission().doubleValue() == 0) {
                    LKToastUtil.showToastShort("金额为0，不能提现");
                    return;
                }
                showPop();
                break;

        }
    }

    private void showPop() {
        BottemIOSDialog mDialog = new BottemIOSDialog(context);
        mDialog.setValue1("余额");
        mDialog.setValue2("支付宝");
        // The balance choice passes "ye" as the type extra and any other choice passes "zfb"; both
        // pass the loaded myCommBean and use request code 1.
        mDialog.showDialog(new BottemIOSDialog.OnBack() {
            @Override
            public void onConfirm(String type) {
                super.onConfirm(type);
                if (TextUtils.equals(type, "余额")) {
                    startActivityForResult(new Intent(CommissionSubsidiaryActivity.this, CommissionWithdrawalActivity.class).putExtra("type", "ye").putExtra("myCommBean", myCommBean), 1);
                } else {
                    startActivityForResult(new Intent(CommissionSubsidiaryActivity.this, CommissionWithdrawalActivity.class).putExtra("type", "zfb").putExtra("myCommBean", myCommBean), 1);
                }
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 1 reloads the total; the record list is not refreshed
        // here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            CommissionDataManager.getInstance().getMyCommission(context, "selectComm", this);
        }
    }


    @Override
    public void onError(String errMsg, String tag) {
        // Errors from either request close the loading dialog and show the message. A "record"
        // error also steps a raised page back and ends the refresh and load-more indicators.
        DialogUtils.cencelLoadingDialog();
        if ("record".equals(tag)) {
            if (page > 1) {
                page--;
            }
            if (mrlBase != null) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }

        showToast(errMsg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("selectComm".equals(tag)) {
            myCommBean = (MyCommBean) data;
            if (myCommBean != null) {
                tv_money.setText("" + myCommBean.getCommission());
            }
        } else if ("record".equals(tag)) {
            // This local list shadows the datas field that the adapter was built with.
            List<BalanceDetailsListBean> datas = (List<BalanceDetailsListBean>) data;
            // Page 1 replaces the rows even if the list is null or empty. Later pages are appended
            // only when they hold rows, so an empty page leaves the list unchanged.
            if (page == 1) {
                adapter.updateChange(datas, type);
            } else {
                if (datas != null && datas.size() > 0) {
                    adapter.addItemChange(datas, type);
                }
            }
            // The null check covers a response that arrives after the bindings have been cleared.
            if (mrlBase != null) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }
}
