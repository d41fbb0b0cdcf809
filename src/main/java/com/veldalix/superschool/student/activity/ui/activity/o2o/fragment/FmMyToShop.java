/*
 * Shows a paged list of to-shop orders. The list is filtered by pageSign and paged by page, and
 * both fields are sent to GoodDataManager.writeOffGoods under the tag "waitList". initView makes
 * the first request. Pull-to-refresh, load-more, refresh() and getData() send later ones, and each
 * answer comes back through onSuccess or onError. onSuccess replaces the list when page is 1 and
 * otherwise appends to it.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderToShopPaymentDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.MyRefreshLayout;

public class FmMyToShop extends BaseFragment {
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;
    /**
     * The page to request next. Refresh resets it to 1, and load-more raises it before the
     * request.
     */
    private int page = 1;
    /**
     * Filter sent with every request. Only getData changes it.
     */
    private String pageSign = "0";

    private BaseQuickAdapter<JSONObject, BaseViewHolder> evaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

    @Override
    protected void initView() {
        evaAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_oto_to_shop_order) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject o) {
                holder.setText(R.id.tv_store_name, o.getString("merName"));
                holder.setText(R.id.tv_goods_name, o.getString("goodsName"));
                holder.setText(R.id.tv_goods_spec, o.getString("createTime"));
                holder.setText(R.id.tv_goods_price, "¥" + o.getString("orderAmount"));
                holder.setText(R.id.tv_to_shop_count, "到期时间:" + o.getString("validTime"));
                GlideUtils.loadImgImgSize(mContext, o.getString("goodsUrl"), (ImageView) holder.getView(R.id.iv_goods), R.mipmap.default_good_square, "h_160,w_160");
            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(evaAdapter);
        // Binding attaches the adapter to the RecyclerView, which setEmptyView needs in order to
        // show the empty layout when there is no data.
        evaAdapter.bindToRecyclerView(rvEvaluate);
        evaAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        // The first load, for page 1 with the default "0" filter.
        GoodDataManager.getInstance().writeOffGoods(pageSign, context, "waitList", page, this);
    }


    @Override
    protected void addListener() {
        evaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject o2O = evaAdapter.getData().get(position);
                Intent intent = new Intent(context, OrderToShopPaymentDetailsActivity.class);
                // If the row is null, the details screen still opens, but without the order
                // extras.
                if (o2O != null) {
                    intent.putExtra("orderCode", o2O.getString("orderCode"));
                    intent.putExtra("orderId", o2O.getString("orderId"));
                }
                startActivity(intent);
            }
        });


        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after two load-mores page is 3, and onSuccess appends that page to
                // the list.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list rather than append to it.
                page = 1;
                loadData();
            }
        });
    }

    public void refresh() {
        page = 1;
        GoodDataManager.getInstance().writeOffGoods(pageSign, context, "waitList", page, this);
    }

    @Override
    protected void loadData() {
        GoodDataManager.getInstance().writeOffGoods(pageSign, context, "waitList", page, this);

    }

    /**
     * Changes the filter but keeps the current page. After load-mores it therefore fetches that
     * later page, and onSuccess appends it unless page is 1.
     */
    public void getData(String s) {
        pageSign = s;
        GoodDataManager.getInstance().writeOffGoods(pageSign, context, "waitList", page, this);

    }

    @Override
    public void onError(String message, String tag) {
        // The loading dialog and the refresh or load-more indicators are closed on failure too, so
        // none of them stays spinning.
        DialogUtils.cencelLoadingDialog();
        mrlEvaluate.finishRefreshAndLoadMore();
        showToast(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Other tags are ignored, and their refresh or load-more indicators are left running.
        if ("waitList".equals(tag)) {
            List<JSONObject> rylist = (List<JSONObject>) data;
            if (page == 1) {
                evaAdapter.setNewData(rylist);
            } else {
                evaAdapter.addData(rylist);
            }
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }

}
