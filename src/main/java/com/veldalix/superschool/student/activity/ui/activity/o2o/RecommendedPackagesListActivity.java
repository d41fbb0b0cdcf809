/*
 * Lists recommended items loaded through CommissionDataManager from the "url" extra, ten per page,
 * and opens NewShopInfoActivity for a tapped item. Refresh reloads page 1 and replaces the list,
 * while load-more requests the next page and appends it. page and loadingMore carry that state
 * until onSuccess or onError, which both close the spinners. When both "time" and "taskId" extras
 * are given, a countdown of that many seconds runs in tvTime and then reports the task through
 * getFinishTask.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.RecommHotBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.HomeRecommendGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 推荐商户、列表
 */
public class RecommendedPackagesListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private HomeRecommendGoodsListAdapter adapter;
    private String url;
    private int page = 1;
    /**
     * True only while a load-more request is pending, so onError knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;
    private List<RecommHotBean> datas = new ArrayList<>();
    private String taskId, methodsType, time;
    private CountDownTimer countDownTimer;
    private Long timeTask;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        methodsType = getIntent().getStringExtra("methodsType");
        time = getIntent().getStringExtra("time");
        taskId = getIntent().getStringExtra("taskId");
        if (!TextUtils.isEmpty(time)) {
            // parseLong throws NumberFormatException for a non-numeric "time".
            timeTask = Long.parseLong(time);
            // Without a taskId the timer is never created, so tvTime is hidden and nothing is
            // reported.
            if (!TextUtils.isEmpty(taskId)) {
                tvTime.setVisibility(View.VISIBLE);
                count();
                countDownTimer.start();
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
        CommissionDataManager.getInstance().getHotGoods(context, url, "list", page, 10, this);
        adapter = new HomeRecommendGoodsListAdapter(R.layout.item_home_list_view_tj, datas);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item still opens NewShopInfoActivity, only without the "id" and
                // "merchantId" extras.
                RecommHotBean recommHotBean = RecommendedPackagesListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                if (recommHotBean != null) {
                    intent.putExtra("id", recommHotBean.getId());
                    intent.putExtra("merchantId", recommHotBean.getMerchantId());
                }
                startActivity(intent);
            }
        });
    }

    private void count() {
        // CountDownTimer works in milliseconds, so the seconds are scaled by 1000 with a
        // one-second tick. For time "30" it runs 30000 ms, and each tick shows the whole seconds
        // left, rounded down.
        countDownTimer = new CountDownTimer(timeTask * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (tvTime != null) {
                    tvTime.setText("0s");
                }
                // The result comes back with tag "finishTask", which onSuccess does not act on
                // because it only handles "list".
                CommissionDataManager.getInstance().getFinishTask(context, "finishTask", taskId, RecommendedPackagesListActivity.this);
            }
        };

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no countdown was started; cancelling stops further ticks and
        // onFinish after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onSuccess(Object successInfo, String tag) {
        // Refresh and load-more both end here, so the dialog and both spinner states are closed
        // before the tag is checked.
        DialogUtils.cencelLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefreshAndLoadMore();
        }

        if ("list".equals(tag)) {
            loadingMore = false;
            List<RecommHotBean> hotBeans = (List<RecommHotBean>) successInfo;
            // Page 1 (first load or refresh) replaces the data. A later page is appended, and a
            // null later page leaves the list unchanged.
            if (page == 1) {
                adapter.setNewData(hotBeans);
            } else {
                if (hotBeans != null) {
                    adapter.addData(hotBeans);
                }
            }
        }
    }

    /**
     * A failed load-more rolls page back, so the next load-more asks for the failed page again.
     */
    @Override
    public void onError(String code, String errorInfo) {
        if (loadingMore && "list".equals(errorInfo)) {
            loadingMore = false;
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefreshAndLoadMore();
        }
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
    protected void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is raised before the request, so once page 2 has loaded the next
                // load-more asks for page 3.
                page++;
                CommissionDataManager.getInstance().getHotGoods(context, url, "list", page, 10, RecommendedPackagesListActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing loadingMore means a pending load-more that fails later is not rolled
                // back against the reset page.
                loadingMore = false;
                page = 1;
                CommissionDataManager.getInstance().getHotGoods(context, url, "list", page, 10, RecommendedPackagesListActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommended_packages_list;
    }
}
