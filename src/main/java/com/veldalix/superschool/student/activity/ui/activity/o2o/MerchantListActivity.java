/*
 * Shows a pull-to-refresh, pageable list of merchants whose data source is picked from intent
 * extras, and can run a countdown that reports a task as finished when it reaches zero. initView
 * reads the extras, sends the page-1 request and builds the adapter; addListener dereferences that
 * adapter, so it must run after initView. Load-more, refresh and refreshData all share the page
 * counter. onSuccess casts each reply by its tag (listData from PromotionManager, listDataHD from
 * CommissionDataManager) and uses page to decide between replacing and appending rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.SearchMerchantBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.MerchantListAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class MerchantListActivity extends BaseActivity implements RefreshDataInterface {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 1-based page sent with every list request; onSuccess replaces the rows at 1 and appends
     * above it, and onError undoes a failed increment.
     */
    private int page = 1;
    private MerchantListAdapter adapter;
    private List<InfomationVosBean> datas = new ArrayList<>();
    /**
     * A non-empty methodsType selects CommissionDataManager with page size 10; otherwise an empty
     * methods selects getMerchantList and a non-empty one getMerchantListPost, both against
     * requestPath.
     */
    private String requestPath;
    private String methods;
    /**
     * initView overwrites this default with the extra, possibly with null; only the exact string
     * "0" turns load-more off.
     */
    private String isPaging = "1";
    private String methodsType;
    /**
     * time holds whole seconds as text; the countdown is shown and started only when both time and
     * taskId are non-empty.
     */
    private String taskId, time;
    private Long timeTask;
    private SearchMerchantBean searchMerchantBean;
    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        // Hands this activity to the RefreshDataUtil singleton as its RefreshDataInterface,
        // through which refreshData can be reached.
        RefreshDataUtil.getInstance().setRefreshData(this);
        requestPath = getIntent().getStringExtra("requestPath");
        methods = getIntent().getStringExtra("method");
        methodsType = getIntent().getStringExtra("methodsType");
        isPaging = getIntent().getStringExtra("isPaging");
        time = getIntent().getStringExtra("time");
        taskId = getIntent().getStringExtra("taskId");
        if (!TextUtils.isEmpty(time)){
            // A non-numeric time extra makes Long.parseLong throw; when time is empty, tvTime
            // keeps its layout visibility and no timer exists.
            timeTask = Long.parseLong(time);
            if (!TextUtils.isEmpty(taskId)){
                tvTime.setVisibility(View.VISIBLE);
                // count builds the timer, so it has to run before start or countDownTimer would
                // still be null.
                count();
                countDownTimer.start();
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
        llTitle.setVisibility(View.GONE);
        LogUtil.i("标题1<<<<<<<"+getIntent().getStringExtra("modelName"));
        title.setTitle(getIntent().getStringExtra("modelName"));
        DialogUtils.showLoadingDialog(context, "正在加载...");
        // The first load always asks for page 1, using the same three-way choice of source as
        // onRefresh and refreshData.
        if (TextUtils.isEmpty(methodsType)) {
            if (TextUtils.isEmpty(methods)) {
                PromotionManager.getInstance().getMerchantList(this, "listData", page, requestPath, this);
            } else {
                PromotionManager.getInstance().getMerchantListPost(this, "listData", page, requestPath, this);
            }
        } else {
            CommissionDataManager.getInstance().getHotMer(context, requestPath, "listDataHD", page, 10, this);
        }
        adapter = new MerchantListAdapter(R.layout.rv_merchant_item, datas, this);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        // The empty layout shows whenever the adapter holds no rows, for example after a page-1
        // reply with an empty list.
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        //分页
        if (TextUtils.isEmpty(methodsType)) {
            // For a PromotionManager list, isPaging "0" disables load-more while "1", null or
            // anything else enables it; a CommissionDataManager list can always load more.
            if ("0".equals(isPaging)) {
                mrlBase.setEnableLoadMore(false);
            } else {
                mrlBase.setEnableLoadMore(true);
            }
        } else {
            mrlBase.setEnableLoadMore(true);
        }
    }


    private void count() {
        // Example: timeTask 30 gives a 30000 ms timer ticking every 1000 ms, so tvTime counts 30s,
        // 29s and down; onFinish then shows 0s and sends the finishTask report for taskId.
        countDownTimer = new CountDownTimer(timeTask * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29500 ms left displays as 29s.
                tvTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (tvTime != null) {
                    tvTime.setText("0s");
                }
                // The reply to this report reaches onSuccess, whose switch ignores finishTask, or
                // onError, which skips the toast for it.
                CommissionDataManager.getInstance().getFinishTask(context, "finishTask", taskId, MerchantListActivity.this);
            }
        };
    }

    @Override
    protected void addListener() {
        // The lambda parameter named adapter shadows the field, so this.adapter looks up the
        // tapped row, whose id goes to StoreInfoActivity as merchantId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(MerchantListActivity.this, StoreInfoActivity.class).putExtra("merchantId", this.adapter.getItem(position)
                    .getId()));
        });
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that the callback sees the new value
                // and appends.
                page++;
                if (TextUtils.isEmpty(methodsType)) {
                    if (TextUtils.isEmpty(methods)) {
                        PromotionManager.getInstance().getMerchantList(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                    } else {
                        PromotionManager.getInstance().getMerchantListPost(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                    }
                } else {
                    // For the CommissionDataManager source, a requestPath containing
                    // merchantSearch loads later pages through PromotionManager under tag
                    // listData, while the first load and refresh still use getHotMer.
                    if (requestPath.contains("merchantSearch")){
                        if (TextUtils.isEmpty(methods)) {
                            PromotionManager.getInstance().getMerchantList(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                        } else {
                            PromotionManager.getInstance().getMerchantListPost(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                        }
                    } else {
                        CommissionDataManager.getInstance().getHotMer(context, requestPath, "listDataHD", page, 10, MerchantListActivity.this);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the rows instead of appending to them.
                page = 1;
                if (TextUtils.isEmpty(methodsType)) {
                    if (TextUtils.isEmpty(methods)) {
                        PromotionManager.getInstance().getMerchantList(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                    } else {
                        PromotionManager.getInstance().getMerchantListPost(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
                    }
                } else {
                    CommissionDataManager.getInstance().getHotMer(context, requestPath, "listDataHD", page, 10, MerchantListActivity.this);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_list;
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Failures of the finishTask report stay silent; list failures are shown to the user.
        if (!"finishTask".equals(tag)){
            showToast(msg);
        }
        // A failed later page steps back so the next load-more asks for it again.
        if (("listData".equals(tag) || "listDataHD".equals(tag)) && page > 1) {
            page--;
        }
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String methods) {
        DialogUtils.cencelLoadingDialog();
        // The parameter methods shadows the field of the same name and holds the reply's tag,
        // which alone decides the cast: listData carries a SearchMerchantBean wrapping the rows,
        // listDataHD a bare list.
        switch (methods) {
            case "listData":

                SearchMerchantBean bean = (SearchMerchantBean) result;
                // Page 1 replaces the rows with whatever arrived, null included; later pages
                // append only non-null data, so a null later page adds nothing but still stops the
                // indicator.
                if (page == 1) {
                    adapter.setNewData(bean.getInfomationVos());
                } else {
                    if (bean.getInfomationVos() != null) {
                        adapter.addData(bean.getInfomationVos());
                    }
                }
                mrlBase.finishRefreshAndLoadMore();
                break;
            case "listDataHD":
                // Unchecked cast: a List is assumed because getHotMer was called with the
                // listDataHD tag.
                List<InfomationVosBean> data = (List<InfomationVosBean>) result;
                if (page == 1) {
                    adapter.setNewData(data);
                } else {
                    if (data != null) {
                        adapter.addData(data);
                    }
                }
                mrlBase.finishRefreshAndLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from sending the finishTask report after the screen is gone;
        // the timer is null when no countdown was started.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:

                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData() {
        // Same page-1 reload as pull-to-refresh, but no loading dialog is shown, so only the reply
        // updates the screen.
        page = 1;
        if (TextUtils.isEmpty(methodsType)) {
            if (TextUtils.isEmpty(methods)) {
                PromotionManager.getInstance().getMerchantList(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
            } else {
                PromotionManager.getInstance().getMerchantListPost(MerchantListActivity.this, "listData", page, requestPath, MerchantListActivity.this);
            }
        } else {
            CommissionDataManager.getInstance().getHotMer(context, requestPath, "listDataHD", page, 10, MerchantListActivity.this);
        }
    }
}
