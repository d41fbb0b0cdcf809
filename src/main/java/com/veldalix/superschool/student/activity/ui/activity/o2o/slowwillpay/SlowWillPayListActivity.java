/*
 * Paged list of slow-compensation records for the order code passed in the intent. initView
 * requests page 1 from OrderDataManager with this activity as the callback and sets up the
 * adapter. Pull-to-refresh goes back to page 1, and load-more asks for the next page; both request
 * 15 rows. Results come back through onSuccess or onError under the task id "slowCompensateList",
 * which replace or extend the rows and close the refresh indicator. Tapping a row opens
 * SlowWillPayDetailActivity with that row serialised as JSON.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.slowwillpay;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class SlowWillPayListActivity  extends BaseActivity {

    /**
     * Holds raw JSONObject rows. addListener uses this field, so initView must create it before
     * addListener is called.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Number of the page last requested. onError steps it back after a failed load-more, so the
     * next attempt asks for the same page again.
     */
    private int page = 1;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;

    /**
     * Filter sent with every request. It is null if the intent has no "orderCode" extra.
     */
    private String orderCode;
    @Override
    protected void addListener() {
        refundAdapter.setOnItemClickListener((a, v, po) -> {
            // The row is turned back into text because the detail screen parses its "data" extra
            // as a string.
            startActivity(new Intent(SlowWillPayListActivity.this, SlowWillPayDetailActivity.class)
                    .putExtra("data", JSONObject.toJSONString( refundAdapter.getItem(po))));
        });
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the call, for example from 2 to 3; onError takes it
                // back to 2 if the request fails.
                OrderDataManager.getInstance().slowCompensateList(context, "slowCompensateList", ++page, 15,orderCode, SlowWillPayListActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onSuccess replace the rows instead of adding to them.
                page = 1;
                OrderDataManager.getInstance().slowCompensateList(context, "slowCompensateList", page, 15,orderCode, SlowWillPayListActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_list;
    }

    @Override
    protected void initView() {
        // Hides the search bar row and shows the title view in its place.
        llTitle.setVisibility(View.GONE);
        title.setTitle("慢必赔");
        orderCode = getIntent().getStringExtra("orderCode");
        OrderDataManager.getInstance().slowCompensateList(context, "slowCompensateList", page, 15,orderCode, this);
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.slow_will_selector_item) {
            @Override   
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_fm_purse_item_over, "超时时间:    "+item.getString("timeOut"));
                // Html.fromHtml lets one TextView show the label in grey and the amount in red.
                helper.setText(R.id.tv_fm_purse_item_price, Html.fromHtml("<font color=#333333>赔付金额:&#12288;</font><font color=#FF1B1B>¥"+ item.getString("compensateFee")+"</font>"));
                helper.setText(R.id.tv_fm_purse_item_time, "申请时间:    "+item.getString("createTime"));

                // approveStatus 0, 1 and 2 each show a different status view, since setGone with
                // true makes the view visible. Any other value leaves all three hidden.
                helper.setGone(R.id.tv_by_election,false);
                helper.setGone(R.id.tv_by_okelection,false);
                helper.setGone(R.id.tv_save,false);
                if (item.getIntValue("approveStatus") == 0){
                    helper.setGone(R.id.tv_by_election,true);
                }else if (item.getIntValue("approveStatus") == 1){
                    helper.setGone(R.id.tv_by_okelection,true);
                }else if (item.getIntValue("approveStatus") == 2){
                    helper.setGone(R.id.tv_save,true);
                }
            }
        };
        // setEmptyView shows the empty_oto_list layout whenever the adapter has no rows.
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(refundAdapter);
        refundAdapter.bindToRecyclerView(rvList);
        refundAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String error, String taskId) {
        DialogUtils.cencelLoadingDialog();
        // Errors for "finishTask" are not shown as a toast; every other task's error is.
        if(!"finishTask".equals(taskId)) {
            showToast(error);
        }
        // Only a failed page above 1 is rolled back. For example, if page 3 fails, page goes back
        // to 2, so the next load-more asks for 3 again.
        if ("slowCompensateList".equals(taskId) && page > 1) {
            page--;
        }
        // Stops whichever indicator is running, refresh or load-more.
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String taskId) {
        DialogUtils.cencelLoadingDialog();
        switch (taskId){
            case "slowCompensateList":
                List<JSONObject> js = (List<JSONObject>) data;
                // A null or empty result leaves the current rows as they are, but the indicator is
                // still closed below.
                if(null != js && js.size() > 0 ) {
                    // Page 1 replaces the whole list; any later page is added to the end.
                    if(page == 1) {
                        refundAdapter.setNewData(js);
                    }else {
                        refundAdapter.addData(js);
                    }
                }
                mrlBase.finishRefreshAndLoadMore();
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {

            // img_back closes the screen.
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_search:
                break;
        }
    }
}
