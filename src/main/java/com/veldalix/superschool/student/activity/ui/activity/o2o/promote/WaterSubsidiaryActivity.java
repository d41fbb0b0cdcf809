/*
 * Shows the user's commission total and a paged list of commission records. The total comes from
 * the PromotionBean passed in as the "promotionBean" extra, and that bean is forwarded to the
 * withdrawal screen. Records load through PromotionManager.getPromoteUserRecord, tagged "list".
 * The page field is reset on refresh and incremented on load-more; onSuccess then replaces or
 * appends the adapter data, and onError rolls the page back on failure.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionBean;
import com.veldalix.superschool.student.activity.bean.promotion.WaterSubsidiaryBean;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.WaterSubsidiaryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 提成数据明细
 */
public class WaterSubsidiaryActivity extends BaseActivity {
    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_day)
    Toolbar toolbarDay;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_total_brokerage)
    TextView tvTotalBrokerage;
    @BindView(R.id.tv_extract)
    TextView tvExtract;
    @BindView(R.id.tv_ws)
    RecyclerView tvWs;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    /**
     * Taken from the launching intent; it is null when the extra is absent, in which case the
     * total is left unset and null is forwarded on withdrawal.
     */
    private PromotionBean promotionBean;
    /**
     * Page of the latest record request; 1 means a fresh load that replaces the list.
     */
    private int page = 1;

    private WaterSubsidiaryAdapter waterSubsidiaryAdapter;
    private List<WaterSubsidiaryBean> waterSubsidiaryBeans = new ArrayList<>();


    @Override
    protected void initView() {

        // Read as a Serializable extra and cast, so the sender must put a PromotionBean under the
        // "promotionBean" key.
        promotionBean = (PromotionBean) getIntent().getSerializableExtra("promotionBean");
        if (promotionBean != null) {
            // Appending "" turns the amount into text; no currency sign is added here.
            tvTotalBrokerage.setText(promotionBean.getUserAmount() + "");
        }

        // The first page is requested before the adapter is built; the reply is applied in
        // onSuccess.
        PromotionManager.getInstance().getPromoteUserRecord(this, "list", page, this);


        waterSubsidiaryAdapter = new WaterSubsidiaryAdapter(R.layout.rv_water_subsidiary_item, waterSubsidiaryBeans);

        tvWs.setLayoutManager(new LinearLayoutManager(context));
        tvWs.setAdapter(waterSubsidiaryAdapter);

        // The empty_oto_list layout is displayed by the adapter whenever it holds no rows.
        waterSubsidiaryAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));

    }

    @Override
    protected void addListener() {
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the reply is appended; onError steps it back
                // on failure.
                page++;
                PromotionManager.getInstance().getPromoteUserRecord(WaterSubsidiaryActivity.this, "list", page, WaterSubsidiaryActivity.this);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so the reply replaces every row currently shown.
                page = 1;
                PromotionManager.getInstance().getPromoteUserRecord(WaterSubsidiaryActivity.this, "list", page, WaterSubsidiaryActivity.this);

            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_subsidiary;
    }


    @Override
    public void onError(String error, String flag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
        // A failed load-more steps the page back so the same page is requested again.
        if ("list".equals(flag) && page > 1) {
            page--;
        }
        // Stops both refresh and load-more indicators, whichever started the failed request.
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object obj, String flag) {
        // Only the "list" flag is handled; a reply with any other flag changes nothing.
        switch (flag) {
            case "list":
                List<WaterSubsidiaryBean> list = (List<WaterSubsidiaryBean>) obj;
                // Example: after a refresh, page is 1 and the rows are replaced. After one
                // load-more, page is 2 and the rows are appended.
                if (page == 1) {
                    waterSubsidiaryAdapter.setNewData(list);
                } else {
                    waterSubsidiaryAdapter.addData(list);
                }
                mrlBase.finishRefreshAndLoadMore();
                break;
        }

    }

    /**
     * Back finishes the screen. tv_extract opens the withdrawal screen with the bean and then
     * falls into the tv_right case, which only breaks, so tv_right itself does nothing.
     */
    @OnClick({R.id.merchant_details_back, R.id.tv_extract, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.tv_extract:
                startActivity(new Intent(this, WithdrawalApplicationActivity.class).putExtra("promotionBean", promotionBean));
            case R.id.tv_right:
                break;
        }
    }
}
