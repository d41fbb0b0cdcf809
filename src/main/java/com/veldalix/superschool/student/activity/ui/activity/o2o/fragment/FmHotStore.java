/*
 * Lists hot merchants in a vertical list. loadData requests page 1 and loadMoreData requests later
 * pages, 10 rows each. Each row binds the merchant's image, score, monthly sales and delivery
 * info, plus two nested flex-wrapped lists for reduction rules and discount coupons. onSuccess
 * appends every "hotMerchant" page, onError shows a toast and rolls the page counter back, and
 * both notify an optional host listener. Tapping a row opens StoreInfoActivity for that merchant.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.bean.oto.ShopBean;
import com.veldalix.superschool.student.activity.inter.HomeLoadMoreInterface;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * O2O商城首页--火爆商家
 */
public class FmHotStore extends BaseFragment {
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> shopAdapter;
    private int currentPage = 1;
    /**
     * Sent as the page size with every getHotMerchantList request.
     */
    private int pageSize = 10;
    private HomeLoadMoreInterface homeLoadMoreInterface;

    public HomeLoadMoreInterface getHomeLoadMoreInterface() {
        return homeLoadMoreInterface;
    }

    public void setHomeLoadMoreInterface(HomeLoadMoreInterface homeLoadMoreInterface) {
        this.homeLoadMoreInterface = homeLoadMoreInterface;
    }

    @Override
    protected void initView() {
        shopAdapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_oto_home_hot_store) {
            /**
             * @param helper viewHolder
             * @param item   实体类
             */
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(BaseViewHolder helper, ShopBean item) {
                GlideUtils.loadImg(mContext, item.getIconPictures(), (ImageView) (helper.getView(R.id.iv_store)), R.mipmap.ic_good_default);
                helper.setText(R.id.tv_store_name, item.getMerchantName());

                // Only the part before the first "." of the monthly sales string is shown, so
                // "125.0" becomes "125"; an empty value shows 0. The score and sales are rendered
                // as HTML with two font colors and non-breaking spaces between them.
                if (!TextUtils.isEmpty(item.getMonthlySalesVolume())) {
                    String[] str = item.getMonthlySalesVolume().split("\\.");
                    String str1 = "<font color=#666666>评分 </font><font color=#ffb400>" + item.getMerchantScore() + "&nbsp;&nbsp;&nbsp;</font>月售 " + str[0];

                    // Html.fromHtml with a flags argument exists from API 24. Older devices use
                    // the one-argument form, and flag 0 means legacy mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        helper.setText(R.id.tv_store_grade, Html.fromHtml(str1, 0));
                    } else {
                        helper.setText(R.id.tv_store_grade, Html.fromHtml(str1));
                    }
                } else {
                    String str1 = "<font color=#666666>评分 </font><font color=#ffb400>" + item.getMerchantScore() + "&nbsp;&nbsp;&nbsp;</font>月售 " + 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        helper.setText(R.id.tv_store_grade, Html.fromHtml(str1, 0));
                    } else {
                        helper.setText(R.id.tv_store_grade, Html.fromHtml(str1));
                    }
                }
                // An empty or null delivery time leaves a blank before "分钟".
                String s = TextUtils.isEmpty(item.getDeliveryTime()) ? "" : item.getDeliveryTime();
                helper.setText(R.id.tv_store_delivery, "起送¥ " + item.getStartingPrice() + "  配送时间 " + s + "分钟");
                //优惠
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(context);
                layoutManager1.setFlexDirection(FlexDirection.ROW);
                layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
                DiscountAdapter discountAdapter = new DiscountAdapter(item.getMerchantAchieveSubtractCoupons());
                RecyclerView rvDiscount = helper.getView(R.id.rv_discount);
                rvDiscount.setLayoutManager(layoutManager);
                rvDiscount.setAdapter(discountAdapter);
                CouponAdapter couponAdapter = new CouponAdapter(item.getMerchantDiscountCoupons());
                RecyclerView rvCoupon = helper.getView(R.id.rv_coupon);
                rvCoupon.setLayoutManager(layoutManager1);
                rvCoupon.setAdapter(couponAdapter);
                ImageView hotTitle = (ImageView) helper.getView(R.id.iv_hot);
                // When the merchant state is "0", iv_hot follows the isHot "是" flag. For any other
                // state, iv_hot is always shown with icon_xiuxiright as its image.
                if ("0".equals(item.getMerchantState())) {
                    helper.setGone(R.id.iv_hot, TextUtils.equals("是", item.getIsHot()));
                } else {
                    hotTitle.setVisibility(View.VISIBLE);
                    hotTitle.setImageResource(R.mipmap.icon_xiuxiright);
                }
            }
        };
        rvShop.setLayoutManager(new LinearLayoutManager(context));
        rvShop.setAdapter(shopAdapter);
        // Binding the adapter to rvShop lets it show the empty_goods layout while the list has no
        // rows.
        shopAdapter.bindToRecyclerView(rvShop);
        shopAdapter.setEmptyView(getViewByRes(R.layout.empty_goods));
    }


    /**
     * Shows one chip per reduction rule, as achieve amount + "减" + subtract amount; for example,
     * 20 and 3 give "20减3".
     */
    class DiscountAdapter extends BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder> {

        public DiscountAdapter(@Nullable List<AchieveSubtractCouponBean> data) {
            super(R.layout.item_store_discount1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
            helper.setText(R.id.tv_price, item.getAchieveAmount() + "" + "减" + item.getSubtractAmount());
        }
    }

    /**
     * Shows one chip per discount coupon with its face value and "元"; for example, 5 gives "5元".
     */
    class CouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

        public CouponAdapter(@Nullable List<CouponListBean> data) {
            super(R.layout.item_store_list_discount, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponListBean item) {
            helper.setText(R.id.tv_price, item.getDiscountFaceValue() + "元");
        }
    }

    public void loadMoreData() {
        // The counter is incremented before the request, and onError decrements it so a retry asks
        // for the same page.
        currentPage++;
        OtoHomeDataManager.getInstance().getHotMerchantList(context, "hotMerchant", currentPage, this, pageSize);
    }

    @Override
    protected void addListener() {
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopBean infoBean = shopAdapter.getItem(position);
            Intent intent = new Intent();
            intent.setClass(context, StoreInfoActivity.class);
            if (infoBean != null) {
                intent.putExtra("merchantId", infoBean.getId());
                intent.putExtra("merchantCode", infoBean.getMerchantCode());
            }
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_hot_shop;
    }

    @Override
    protected void loadData() {
        // Always asks for page 1 without touching currentPage. Since the counter starts at 1, the
        // first loadMoreData requests page 2.
        OtoHomeDataManager.getInstance().getHotMerchantList(context, "hotMerchant", 1, this, pageSize);
    }

    @Override
    public void onError(String error, String tab) {
        // Every error shows a toast and rolls back a page above 1, whatever the tag.
        showToast(error);
        if (currentPage > 1)
            currentPage--;
        if (null != homeLoadMoreInterface)
            homeLoadMoreInterface.loadMoreFinish(false);
    }

    @Override
    public void onSuccess(Object obj, String tab) {
        // Both callbacks report loadMoreFinish(false) to the host.
        if (null != homeLoadMoreInterface)
            homeLoadMoreInterface.loadMoreFinish(false);
        if ("hotMerchant".equals(tab)) {
            List<ShopBean> data = (List<ShopBean>) obj;
            // Every successful page, the first included, is appended; nothing here clears earlier
            // rows.
            shopAdapter.addData(data);
        }
    }
}
