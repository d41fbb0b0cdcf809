/*
 * Shows the coin balance handed over by the caller and a paged list of coin records fetched
 * through CommissionDataManager. Replies come back to onSuccess and onError under the tag
 * "listData". page is the only paging state: it is raised before each load-more and reset to 1 by
 * pull-to-refresh. The go-make button opens the lucky-draw web page for the current sysUser.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.net.Uri;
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
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.RichCoinRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.MyRefreshLayout;

public class RichCoinRecordActivity extends BaseActivity {
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;

    private RichCoinRecordAdapter adapter;
    private List<BalanceDetailsListBean> datas = new ArrayList<>();
    /**
     * 1-based number of the last requested record page, shared by the refresh listener and the
     * callbacks.
     */
    private int page = 1;
    @BindView(R.id.tv_money)
    TextView tv_money;
    private MyCommBean myCommBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_coin_record;
    }

    @Override
    protected void initView() {
        // The "myCommBean" extra comes from the exchange mall; when it is absent the balance text
        // keeps whatever the layout gives it.
        myCommBean = (MyCommBean) getIntent().getSerializableExtra("myCommBean");
        if (null != myCommBean){
            tv_money.setText(myCommBean.getBalance());
        }
        // The first page is requested before the adapter exists; its reply reaches onSuccess under
        // the "listData" tag.
        CommissionDataManager.getInstance().getWealthCurrencyRecord(context, "listData", page, this);


        adapter = new RichCoinRecordAdapter(R.layout.rv_commission_subsidiary_item, datas);
        rvDetails.setLayoutManager(new LinearLayoutManager(context));
        rvDetails.setAdapter(adapter);
        adapter.bindToRecyclerView(rvDetails);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        // Any failure on a page above 1 steps page back: a failed load of page 3 leaves page at 2,
        // so the next load-more retries 3. Page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        if (mrlBase != null){
            mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("listData".equals(tag)) {
            List<BalanceDetailsListBean> data = (List<BalanceDetailsListBean>) result;
            // Page 1 replaces the list even when empty, which shows the empty view; later pages
            // are appended only when non-empty.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                if (data != null && data.size() > 0) {
                    adapter.addData(data);
                }
            }
            // Ends both the refresh and the load-more animation, whichever one started the
            // request.
            if (mrlBase != null){
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }

    @Override
    protected void addListener() {
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes this if it fails.
                page++;
                CommissionDataManager.getInstance().getWealthCurrencyRecord(context, "listData", page, RichCoinRecordActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =  1;
                CommissionDataManager.getInstance().getWealthCurrencyRecord(context, "listData", page, RichCoinRecordActivity.this);
            }
        });
    }

    @OnClick({R.id.merchant_details_back, R.id.tv_go_make})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.tv_go_make:
                // getSso is called before sysUser is read; when sysUser is null the click does
                // nothing.
                GT_Config.getSerConfig(context).getSso();
                if (GT_Config.sysUser == null) {
                    break;
                }
                // Same lucky-draw URL as in RichCoinExchangeMallActivity, with the real name
                // URI-encoded, so the two must change together.
                String url = "https://campus.example/activity/#/luckDraw?uid=" + GT_Config.sysUser.getId() + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + GT_Config.sysUser.getToken();
                startActivity(new Intent(RichCoinRecordActivity.this, WebViewQrCodeScanningActivity.class).putExtra("url",url));
                break;
        }
    }
}
