/*
 * Lists one merchant's coupons in a paged, pull-to-refresh list and lets the user pick one to hand
 * back to the hosting activity. The arguments supply a merchant code and a selection value, and
 * each request sends them with the current page and the request tag "list". Results come back
 * through onSuccess or onError on this fragment. The page counter is shared by refresh, load-more
 * and both callbacks: page 1 replaces the adapter data and higher pages append to it. Tapping a
 * row's use button sets the activity result and finishes the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.app.Activity;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class PlatformCoupFragment extends BaseFragment {
    /**
     * Current page, starting at 1; refresh resets it and load-more steps it.
     */
    private int page = 1;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;

    private BaseQuickAdapter<CouponListBean, BaseViewHolder> waitadapter;

    private String merchantCode;
    private String selectCouponValue;

    @Override
    protected void initView() {
        // getArguments() must be non-null here; both values go unchanged into every list request.
        merchantCode = getArguments().getString("merchantCode");
        selectCouponValue = getArguments().getString("selectCouponValue");
        waitadapter = new BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_oto_coupon_wait) {
            @Override
            protected void convert(BaseViewHolder helper, CouponListBean item) {
                //优惠券类型-平台
                if("平台".equals(item.getDiscountApplyType())){
                    helper.setText(R.id.tv_store_name,"全场通用");
                    helper.setText(R.id.tv_content,"平台无门槛券");
                    helper.setBackgroundRes(R.id.iv_store_icon,R.mipmap.ic_coupon_center);
                }else {
                    //优惠券类型-店铺
                    helper.setText(R.id.tv_store_name,item.getDiscountApplyMerchantName());
                    helper.setText(R.id.tv_content,"店铺优惠券");
                    helper.setBackgroundRes(R.id.iv_store_icon,R.mipmap.ic_coupon_store);
                }
                //金额
                helper.setText(R.id.tv_price,String.valueOf(item.getDiscountFaceValue()));

                // Both bounds must be non-empty; each keeps only the text before its first space,
                // so two date-time strings show as start date / end date.
                if(!TextUtils.isEmpty(item.getValidTimeStart())&&!TextUtils.isEmpty(item.getValidTimeEnd())){
                    helper.setText(R.id.tv_time,item.getValidTimeStart().split(" ")[0]+"/"+item.getValidTimeEnd().split(" ")[0]);
                }

                // setGone(id, true) makes the view visible, so the use button appears only on
                // coupons that carry a merchant id.
                if (!TextUtils.isEmpty(item.getDiscountApplyMerchantId())) {
                    helper.setGone(R.id.tv_use, true);
                } else {
                    helper.setGone(R.id.tv_use, false);

                }
                // Registers tv_use for the child-click listener set in addListener.
                helper.addOnClickListener(R.id.tv_use);



            }

        };

        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(waitadapter);
        waitadapter.bindToRecyclerView(rvEvaluate);

        waitadapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        // First request, at page 1, as soon as the view is ready.
        DiscountDataManager.getInstance()
                .getMyCouponCenterList(context, merchantCode, page,selectCouponValue,"list",this);

    }

    @Override
    protected void addListener() {
        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++;
                loadList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadList();
            }
        });
        waitadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen coupon goes back under the "coupon" extra with RESULT_OK, and then
                // the activity closes.
                CouponListBean couponListBean = waitadapter.getItem(position);

                Intent intent=new Intent();
                intent.putExtra("coupon",couponListBean);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {
        loadList();
    }


    private void loadList() {
        DiscountDataManager.getInstance()
                .getMyCouponCenterList(context, merchantCode, page,selectCouponValue,"list",this);
    }

    @Override
    public void onError(String error, String requestType) {
        showToast(error);
        // Only a failed list load-more undoes its page step; page 1 is never decremented, so a
        // failed refresh leaves the counter at 1.
        if ("list".equals(requestType) && page > 1) {
            page--;
        }
        mrlEvaluate.finishRefreshAndLoadMore();

    }

    @Override
    public void onSuccess(Object object, String requestType) {
        if ("list".equals(requestType)) {
            // Unchecked cast of the result; page 1 replaces the rows and later pages append.
            List<CouponListBean> evaluateBeanList = (List<CouponListBean>) object;
            if (page == 1) {
                waitadapter.setNewData(evaluateBeanList);
            }else {
                waitadapter.addData(evaluateBeanList);
            }
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

}
