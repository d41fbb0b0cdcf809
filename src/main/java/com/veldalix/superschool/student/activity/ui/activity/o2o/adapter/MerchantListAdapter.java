/*
 * Binds each merchant to a layout chosen by the caller: icon, name, delivery type and time, star
 * score, threshold discounts, a delivery-fee line and a horizontal strip of the merchant's goods.
 * Discounts and goods each use a nested RecyclerView whose adapter is built anew on every bind: a
 * flexbox row for discounts and a MerchantGoodsAdapter for goods. Tapping a good opens
 * NewShopInfoActivity with that good's id, merchant id and merchant code.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.widget.StarBar;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * 商家列表
 *
 */
public class MerchantListAdapter extends BaseQuickAdapter<InfomationVosBean, BaseViewHolder> {

    /**
     * Supplied by the caller and used by the FlexboxLayoutManager, the LinearLayoutManager, the
     * Intent and startActivity, while image loading uses the adapter's own mContext.
     */
    private Context context;

    public MerchantListAdapter(int layoutResId, @Nullable List<InfomationVosBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(@Nullable BaseViewHolder helper, final InfomationVosBean item) {

        GlideUtils.loadImgImgSize(mContext, item.getIconPictures(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_square, "h_150,w_150");
        helper.setText(R.id.tv_shop_name, item.getMerchantName());

        // "平台" maps to "平台配送" and "商家" to "商家自送"; any other value is shown as it is. With "平台" and
        // a delivery time of 30, the line reads "平台配送 | 配送约30分钟".
        helper.setText(R.id.tv_shop_score, ("平台".equals(item.getDistributionType())?"平台配送": "商家".equals(item.getDistributionType()) ? "商家自送":item.getDistributionType())
                +" | 配送约"+item.getDeliveryTime()+"分钟");

        StarBar ratingBar = helper.getView(R.id.rb_star);
        ratingBar.setStarMark(item.getMerchantScore());

        //满减优惠
        RecyclerView rvFull = helper.getView(R.id.rv_full_reduction);
        List<AchieveSubtractCouponBean> merchantAchieveSubtractCoupons = item.getMerchantAchieveSubtractCoupons();
        // A null or empty coupon list hides rv_full_reduction. Setting visibility in both branches
        // keeps a recycled row from showing another merchant's discounts.
        if(merchantAchieveSubtractCoupons!=null&&merchantAchieveSubtractCoupons.size()!=0){
            rvFull.setVisibility(View.VISIBLE);
            //满足优惠
            BaseQuickAdapter discountsAdapter = new BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder>(R.layout.item_store_discount) {
                @Override
                protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
                    // Each amount is turned into text, passed through LKStringUtil.rvZeroAndDot,
                    // and the two are joined by "减". This is the same shape as DiscountsAdapter,
                    // but with formatting applied.
                    helper.setText(R.id.tv_price,LKStringUtil.rvZeroAndDot(item.getAchieveAmount()+"")+"减"+LKStringUtil.rvZeroAndDot(item.getSubtractAmount()+""));
                    
                }
            };
            discountsAdapter.setNewData(item.getMerchantAchieveSubtractCoupons());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目从起点排列
            rvFull.setLayoutManager(layoutManager);
            rvFull.setAdapter(discountsAdapter);
        }else{
            rvFull.setVisibility(View.GONE);
        }

        //起送信息
        if(TextUtils.isEmpty(item.getSpecialRulesFull())||TextUtils.isEmpty(item.getFixationFee())){
            // The delivery-fee line is hidden when the full-amount threshold or the fee is empty.
            helper.setGone(R.id.tv_shop_start,false);
        }else{
            helper.setGone(R.id.tv_shop_start,true);
        }
        // The text is set even when the line is hidden. Null values become empty strings before
        // formatting, so a threshold of "20" and a fee of "3" fill the 配送费：满…元配送费为…元 template with
        // the formatted 20 and 3.
        helper.setText(R.id.tv_shop_start,"配送费：满"+LKStringUtil.rvZeroAndDot(item.getSpecialRulesFull()==null?"":item.getSpecialRulesFull()) +"元配送费为"+LKStringUtil.rvZeroAndDot(item.getFixationFee()==null?"":item.getFixationFee()) +"元");

        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        //商家商品
        MerchantGoodsAdapter merchantGoodsAdapter = new MerchantGoodsAdapter(item.getMallGoods());
        // The goods strip scrolls horizontally. getMallGoods is handed straight to the nested
        // adapter, which BaseQuickAdapter accepts as null by starting from an empty list.
        rvGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvGoods.setAdapter(merchantGoodsAdapter);
        merchantGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                // position comes from the nested goods adapter, so it indexes the same
                // getMallGoods list that filled the strip. When that list is null, the activity
                // still opens but without extras.
                if (item.getMallGoods() != null) {
                    intent.putExtra("id", item.getMallGoods().get(position).getId());
                    intent.putExtra("merchantId",item.getMallGoods().get(position).getMerchantId());
                    intent.putExtra("merchantCode", item.getMallGoods().get(position).getMerchantCode());
                }
                context.startActivity(intent);
            }
        });
    }

}
