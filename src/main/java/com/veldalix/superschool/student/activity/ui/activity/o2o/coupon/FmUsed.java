/*
 * Shows a second pageable coupon list, with rows built from CouponListBean and the grey icons.
 * initView creates the adapter and its empty view, addListener links pull-to-refresh and load-more
 * to the page counter, and loadData starts the first fetch. DiscountDataManager answers through
 * onSuccess or onError under the "list" tag. Page 1 replaces the rows and any later page is
 * appended, and a failed load-more steps page back by one.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class FmUsed extends BaseFragment {

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;

    private BaseQuickAdapter<CouponListBean, BaseViewHolder> adapter;
    /**
     * One-based page index read by loadList and onSuccess; the refresh listener resets it and the
     * load-more listener raises it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_oto_coupon_use) {
            @Override
            protected void convert(BaseViewHolder holder, CouponListBean bean) {
                // The "平台" apply type gets the storewide title and the grey platform icon, and
                // every other type gets the merchant name and the grey store icon. In both cases
                // an empty discount name falls back to a fixed label.
                if ("平台".equals(bean.getDiscountApplyType())) {
                    holder.setText(R.id.tv_store_name, "全场通用");
                    if (TextUtils.isEmpty(bean.getDiscountName())) {
                        holder.setText(R.id.tv_content, "平台无门槛券");
                    } else {
                        holder.setText(R.id.tv_content, bean.getDiscountName());
                    }
                    holder.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_center_grey);
                } else {
                    holder.setText(R.id.tv_store_name, bean.getDiscountApplyMerchantName());
                    if (TextUtils.isEmpty(bean.getDiscountName())) {
                        holder.setText(R.id.tv_content, "店铺优惠券");
                    } else {
                        holder.setText(R.id.tv_content, bean.getDiscountName());
                    }
                    holder.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_store_grey);
                }

                // For type "1", the value shown is the face value times ten plus "折", and the
                // price label is hidden. For example, 0.5 becomes the string 5.0 before
                // LKStringUtil.rvZeroAndDot runs on it.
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

                // The date line is written only when both the start and end strings are non-empty;
                // it shows the part of each before the first space, separated by a slash.
                if (!TextUtils.isEmpty(bean.getValidTimeStart()) && !TextUtils.isEmpty(bean.getValidTimeEnd())) {
                    holder.setText(R.id.tv_time, bean.getValidTimeStart().split(" ")[0] +"/"+bean.getValidTimeEnd().split(" ")[0]);
                }
            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(adapter);
        // Binds the adapter to the RecyclerView so that the empty layout set next is shown when
        // there are no rows.
        adapter.bindToRecyclerView(rvEvaluate);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {
        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failure must lower it again, which
                // onError does.
                page ++;
                loadList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess call setNewData, which drops the old rows.
                page = 1;
                loadList();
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
        // Asks for the list with 1 as the second argument; FmOverTime sends 2 and FmWaitUse sends
        // 0 on the same call.
        DiscountDataManager.getInstance().getCouponList(context, 1, page, "list", this);
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        // Only a load-more past page 1 is rolled back; a failed first page or refresh leaves page
        // at 1.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        // Stops whichever of refresh or load-more is active, even on failure.
        mrlEvaluate.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        if ("list".equals(tag)) {
            List<CouponListBean> list = (List<CouponListBean>) object;
            // Replaces the rows on page 1 and appends them on any later page.
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }

}
