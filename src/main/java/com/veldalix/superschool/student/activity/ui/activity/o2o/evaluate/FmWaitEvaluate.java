/*
 * Lists orders from EvaluateDataManager, requested with the "0" argument and tag "waitList", in
 * pages with pull-to-refresh and load-more. Each row shows the merchant, creation time, delivery
 * fee and its goods in a nested list. A row's tv_pick_order button opens AddEvaluateActivity for
 * that order with request code 100. The first request is sent from initView instead of loadData.
 * The page counter shared by the listeners, refresh() and the callbacks decides whether a result
 * replaces or extends the list.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.model.data.oto.EvaluateDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.EvaluateOrderGoodsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 待评价fragment
 */

public class FmWaitEvaluate extends BaseFragment {

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;
    private BaseQuickAdapter<EvaluationListBean, BaseViewHolder> evaAdapter;
    /**
     * One-based number of the last page requested. It is advanced by load-more, reset by refresh
     * and onRefresh, and rolled back by onError.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

    /**
     * Left empty because initView already sends the first request once the adapter exists.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        evaAdapter = new BaseQuickAdapter<EvaluationListBean, BaseViewHolder>(R.layout.item_oto_order) {

            @Override
            protected void convert(BaseViewHolder helper, EvaluationListBean item) {
                // Every field set below reads from the order manager, so a row without one is left
                // untouched.
                if (item == null || item.getOrderManager() == null) {
                    return;
                }
                // A new goods adapter and layout manager are built each time the row is bound, so
                // the nested list always reflects the current item's order details.
                EvaluateOrderGoodsAdapter mjAdapter = new EvaluateOrderGoodsAdapter(item.getOrderManager().getOrderDetails());
                RecyclerView rv = helper.getView(R.id.rv_mj);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(mjAdapter);
                mjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                // The listener is replaced on every bind, so the button always opens the
                // evaluation screen for the item currently shown in this row.
                helper.getView(R.id.tv_pick_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AddEvaluateActivity.class);
                        intent.putExtra("eva", item);
                        startActivityForResult(intent, 100);
                    }
                });
                // Passing false to setGone hides the view entirely; the refund, state-operation
                // and goods-section views are not used in this list.
                helper.setGone(R.id.tv_refund, false);
                helper.setGone(R.id.tv_state_operation, false);
                helper.setGone(R.id.ll_goods, false);
                helper.setText(R.id.tv_pick_order, "评价领好礼");
                helper.setText(R.id.tv_store_name, item.getOrderManager().getMerchantName());
                helper.setText(R.id.tv_order_time, item.getCreateTime());
                // The fee is concatenated as returned, e.g. a fee of 3 gives "(含配送费3元)".
                helper.setText(R.id.tv_delivery_price, "(含配送费" + item.getOrderManager().getDeliveryFee() + "元)");
                GlideUtils.loadCircle(context, item.getOrderManager().getIconPictures(), (ImageView) helper.getView(R.id.iv_store_icon), R.mipmap.default_good_square);
            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(evaAdapter);
        evaAdapter.bindToRecyclerView(rvEvaluate);
        evaAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        // Initial page-1 request, sent only after the adapter is attached so that onSuccess has
        // somewhere to put the data.
        EvaluateDataManager.getInstance().getEvaluateList(context, "0", "waitList", page, this);
    }

    @Override
    protected void addListener() {
        evaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so that onSuccess appends the result instead of
                // replacing the list.
                page++;
                EvaluateDataManager.getInstance().getEvaluateList(context, "0", "waitList", page, FmWaitEvaluate.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                EvaluateDataManager.getInstance().getEvaluateList(context, "0", "waitList", page, FmWaitEvaluate.this);
            }
        });

    }

    /**
     * Reloads from page 1 without a pull gesture; the page-1 result replaces the whole list in
     * onSuccess.
     */
    public void refresh() {
        page = 1;
        EvaluateDataManager.getInstance().getEvaluateList(context, "0", "waitList", page, FmWaitEvaluate.this);
    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        mrlEvaluate.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("waitList".equals(tag)) {
            List<EvaluationListBean> list = (List<EvaluationListBean>) result;
            // A page-1 result comes from the first load, a pull or refresh() and replaces the
            // list. Later pages are appended after the existing rows.
            if (page == 1) {
                evaAdapter.setNewData(list);
            } else {
                evaAdapter.addData(list);
            }
            // Stops whichever indicator is running; a call from refresh() with no gesture in
            // progress stops nothing.
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }
}
