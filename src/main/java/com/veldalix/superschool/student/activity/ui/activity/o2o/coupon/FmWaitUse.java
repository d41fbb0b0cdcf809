/*
 * Lists coupons that can still be used, in full colour, with a use button on store coupons that
 * opens that store's page. initView builds the adapter, addListener connects refresh, load-more
 * and the button tap, and loadData sends the first request. Results reach onSuccess or onError
 * under the "list" tag and share the page counter, which starts at 1. Page 1 replaces the rows,
 * later pages append to them, and a failed load-more rolls page back.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class FmWaitUse extends BaseFragment {

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;

    /**
     * Read by the child-click listener as well, so initView must build it before addListener runs.
     */
    private BaseQuickAdapter<CouponListBean, BaseViewHolder> waitadapter;
    /**
     * One-based page sent with each request; the listeners change it before loadList is called.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

    @Override
    protected void initView() {
        waitadapter = new BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_oto_coupon_wait) {
            @Override
            protected void convert(BaseViewHolder holder, CouponListBean bean) {

                // The "平台" apply type uses the storewide title and the coloured platform icon, and
                // all other types use the merchant name and the coloured store icon. An empty
                // discount name falls back to a fixed label in each branch.
                if ("平台".equals(bean.getDiscountApplyType())) {
                    holder.setText(R.id.tv_store_name, "全场通用");
                    if (TextUtils.isEmpty(bean.getDiscountName())) {
                        holder.setText(R.id.tv_content, "平台无门槛券");
                    } else {
                        holder.setText(R.id.tv_content, bean.getDiscountName());
                    }
                    holder.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_center);
                } else {
                    holder.setText(R.id.tv_store_name, bean.getDiscountApplyMerchantName());
                    if (TextUtils.isEmpty(bean.getDiscountName())) {
                        holder.setText(R.id.tv_content, "店铺优惠券");
                    } else {
                        holder.setText(R.id.tv_content, bean.getDiscountName());
                    }
                    holder.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_store);
                }

                // Type "1" hides the price label and shows the face value times ten with "折". For
                // example, 0.9 gives the string 9.0, which is passed through
                // LKStringUtil.rvZeroAndDot first.
                if ("1".equals(bean.getDiscountType())) {
                    holder.setGone(R.id.tv_price_label, false);
                    holder.setText(R.id.tv_price, LKStringUtil.rvZeroAndDot(bean.getDiscountFaceValue()*10+"")+"折");
                    holder.setText(R.id.tv_middle, "无门槛");
                } else if ("2".equals(bean.getDiscountType())) {
                    holder.setGone(R.id.tv_price_label, true);
                    holder.setText(R.id.tv_price,  bean.getDiscountFaceValue()+"");
                    holder.setText(R.id.tv_middle, "满" + bean.getAchieveAmount());
                } else {
                    holder.setGone(R.id.tv_price_label, true);
                    holder.setText(R.id.tv_price, bean.getDiscountFaceValue()+"");
                    holder.setText(R.id.tv_middle, "无门槛");
                }

                // Written only when both ends are present, as the text before the first space of
                // each, joined by a slash.
                if (!TextUtils.isEmpty(bean.getValidTimeStart()) && !TextUtils.isEmpty(bean.getValidTimeEnd())) {
                    holder.setText(R.id.tv_time, bean.getValidTimeStart().split(" ")[0] +"/"+bean.getValidTimeEnd().split(" ")[0]);
                }
                // Shows the use button only when the coupon carries a non-empty merchant id, and
                // hides it otherwise.
                if (!TextUtils.isEmpty(bean.getDiscountApplyMerchantId())) {
                    //说明是店铺的可以跳转用
                    holder.setGone(R.id.tv_use, true);
                } else {
                    holder.setGone(R.id.tv_use, false);
                }
                // Registers tv_use as a clickable child so that taps on it reach the listener set
                // in addListener.
                holder.addOnClickListener(R.id.tv_use);

            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(waitadapter);
        // Binds the adapter to the list so that the empty view set next has a RecyclerView to
        // appear in.
        waitadapter.bindToRecyclerView(rvEvaluate);
        waitadapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {
        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the next page is fetched; onError lowers it
                // again on failure.
                page ++;
                loadList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so that onSuccess replaces the current rows.
                page = 1;
                loadList();
            }
        });
        // A single listener for child views of every row; it tells them apart by view id.
        waitadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, which the check below
                // guards against.
                CouponListBean bean = waitadapter.getItem(position);
                // Repeats the merchant-id rule from convert, so a tap is ignored for any coupon
                // without a merchant id even if the button is visible.
                if(view.getId()==R.id.tv_use && bean != null &&!TextUtils.isEmpty(bean.getDiscountApplyMerchantId()) ){
                    Intent intent = new Intent(context, StoreInfoActivity.class);
                    // The merchant id and code travel as extras under these key names, so the
                    // receiving screen must read the same keys.
                    intent.putExtra("merchantId",bean.getDiscountApplyMerchantId());
                    intent.putExtra("merchantCode",bean.getDiscountApplyMerchantCode());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadList();
    }

    /**
     * 加载列表
     */
    private void loadList() {
        // Passes 0 as the second argument, unlike FmUsed (1) and FmOverTime (2); results return
        // tagged "list".
        DiscountDataManager.getInstance().getCouponList(context, 0, page, "list", this);
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        // Only a load-more past page 1 is rolled back, so the next load-more retries the same
        // page.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        // Ends the refresh and load-more animations whether or not the request succeeded.
        mrlEvaluate.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        if ("list".equals(tag)) {
            List<CouponListBean> list = (List<CouponListBean>) object;
            // Page 1 replaces the adapter's data and later pages append to it.
            if (page == 1) {
                waitadapter.setNewData(list);
            } else {
                waitadapter.addData(list);
            }
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }

}
