/*
 * Shows the user's red-pack balance and a paged list of balance records, filtered by one of three
 * radio tabs. initView sends two requests through the CommissionDataManager singleton, with this
 * activity as the callback: one tagged "selectRed" for the balance and one tagged "record" for the
 * list. onSuccess and onError then route each reply by its tag. The fields state, type and page
 * hold the current filter and page; they are read when a request is sent and again when its reply
 * arrives, so every tab change resets page to 1 before it requests. Pull-to-refresh reloads page
 * 1, and load-more asks for the next page and appends it.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.veldalix.superschool.student.activity.ui.activity.o2o.OTOMainActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.MyRedPackAdapter;
import com.veldalix.superschool.student.activity.widget.pop.WithdrawalPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class MyRedPackActivity extends BaseActivity {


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


    /**
     * Holds the "selectRed" reply; it feeds tv_money and is passed to the withdrawal screen by
     * showPop. It stays null until that reply arrives.
     */
    private MyCommBean myCommBean;
    /**
     * Backing list given to the adapter when it is created; later replies reach the adapter
     * through setNewData and addData, not through this field.
     */
    private List<BalanceDetailsListBean> datas = new ArrayList<>();
    private MyRedPackAdapter adapter;
    /**
     * Sent with each record request together with type. The tab listener sets the pair (state,
     * type) to ("0", 0), ("1", 2) or ("0", 1).
     */
    private String state = "0";
    /**
     * 1-based page of the most recent record request. onSuccess reads it to choose between
     * replacing and appending, so it must change before a request is sent, never after.
     */
    private int page = 1;
    private int type = 0; // 0 未使用 1 已失效 2 已使用


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_red_pack;
    }

    @Override
    protected void initView() {
        // The two requests start together with no ordering between them; only their tags keep the
        // replies apart in onSuccess.
        CommissionDataManager.getInstance().getMyBalanceRecordMyRed(context, "selectRed", this);
        CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, this);

        adapter = new MyRedPackAdapter(R.layout.rv_commission_subsidiary_item, datas);
        rvDetails.setLayoutManager(new LinearLayoutManager(context));
        rvDetails.setAdapter(adapter);
        // Binding comes after setAdapter and before setEmptyView, so the empty layout is attached
        // to this RecyclerView and shows when the data is empty.
        adapter.bindToRecyclerView(rvDetails);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {

        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so the reply sees page > 1 and appends; onError
                // steps it back if this request fails.
                page++;
                CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, MyRedPackActivity.this);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the reply replace the whole list instead of appending to
                // it.
                page = 1;
                CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, MyRedPackActivity.this);
            }
        });

        // Each tab sets the filter pair and resets paging. It marks the chosen button by framing
        // its label with the 一 character and restores plain labels on the other two.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_unused:
                    state = "0";
                    type = 0;
                    page = 1;
                    rbUnused.setText("一 未使用 一");
                    rbUsed.setText("已使用");
                    rbOverdue.setText("已失效");
                    CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, MyRedPackActivity.this);
                    break;
                case R.id.rb_used:
                    // Only this tab sends state "1". The other two both send "0" and differ only
                    // in type (0 or 1).
                    state = "1";
                    type = 2;
                    page = 1;
                    rbUnused.setText("未使用");
                    rbUsed.setText("一 已使用 一");
                    rbOverdue.setText("已失效");
                    CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, MyRedPackActivity.this);
                    break;
                case R.id.rb_overdue:
                    state = "0";
                    type = 1;
                    page = 1;
                    rbUnused.setText("未使用");
                    rbUsed.setText("已使用");
                    rbOverdue.setText("一 已失效 一");
                    CommissionDataManager.getInstance().getMyBalanceRecordList(context, state, page, "record", type, MyRedPackActivity.this);
                    break;
            }
        });
    }

    /**
     * Back closes the screen; the other button opens OTOMainActivity with the extra jumpSelect set
     * to "1".
     */
    @OnClick({R.id.merchant_details_back, R.id.tv_go_with})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back: // 返回
                finish();
                break;
            case R.id.tv_go_with:

                Intent intent = new Intent(context, OTOMainActivity.class);
                intent.putExtra("jumpSelect", "1");
                startActivity(intent);
                break;

        }
    }

    /**
     * Opens a draggable WithdrawalPopup. Positions 1 and 2 both open CommissionWithdrawalActivity
     * with the current myCommBean and differ only in the "type" extra ("ye" or "zfb"); other
     * positions do nothing.
     */
    private void showPop() {
        new XPopup.Builder(this).enableDrag(true)
                .hasStatusBarShadow(true)
                .asCustom(new WithdrawalPopup(this)
                        .setListener((position, tag) -> {
                            switch (position) {
                                case 1:
                                    startActivity(new Intent(MyRedPackActivity.this, CommissionWithdrawalActivity.class)
                                            .putExtra("type", "ye").putExtra("myCommBean", myCommBean));
                                    break;
                                case 2:
                                    startActivity(new Intent(MyRedPackActivity.this, CommissionWithdrawalActivity.class)
                                            .putExtra("type", "zfb").putExtra("myCommBean", myCommBean));
                                    break;
                                default:
                                    break;
                            }
                        })).show();
    }


    @Override
    public void onSuccess(Object res, String tag) {
        // The loading dialog is dismissed for every reply, whatever its tag.
        DialogUtils.cencelLoadingDialog();
        if ("selectRed".equals(tag)) {
            myCommBean = (MyCommBean) res;
            if (myCommBean != null) {
                // Appending "" turns the numeric balance into a string for setText.
                tv_money.setText(myCommBean.getBalance() + "");
            }
        } else if ("record".equals(tag)) {
            List<BalanceDetailsListBean> list = (List<BalanceDetailsListBean>) res;
            // Page 1 replaces the data with whatever arrived, even an empty list, which clears the
            // previous tab's records. Later pages append only non-empty lists, so an empty page
            // leaves the list as it was.
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                if (list != null && list.size() > 0) {
                    adapter.addData(list);
                }
            }
            // mrlBase becomes null once the binding's unbind runs, so a late reply skips this
            // step. Both indicators are stopped, whichever gesture started the request.
            if (mrlBase != null) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }

    /**
     * For any tag, an error shows the message. A failed "record" request also ends the refresh and
     * load-more states, and steps a later page back so it is requested again.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        if ("record".equals(tag)) {
            // Example: if loading page 3 fails, page drops back to 2, so the next load-more asks
            // for 3 again. A failed page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            if (mrlBase != null) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }

}
