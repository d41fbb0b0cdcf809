/*
 * Binds recommended goods into a list layout supplied by the caller: image, names and price, plus
 * merchant-detail extras (big title, introduction, score and delivery time) when that detail
 * exists.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.RecommHotBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * 首页推荐商品
 *
 */
public class HomeRecommendGoodsListAdapter extends BaseQuickAdapter<RecommHotBean, BaseViewHolder> {


    public HomeRecommendGoodsListAdapter(int layoutResId, @Nullable List<RecommHotBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommHotBean item) {
        // Uses GlideUtils.loadImgOver with no size string, unlike the home-page grid adapter.
        GlideUtils.loadImgOver(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.img_icon), R.mipmap.default_good_square);
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_merchant_name, item.getMerchantName());
        // Follows the same spelling rule as HomeRecommendGoodsAdapter, but shows the price without
        // the "¥" prefix.
        if(!TextUtils.isEmpty(item.getSpelling())&&"1".equals(item.getSpelling())){
            helper.setText(R.id.tv_price, ""+LKStringUtil.rvZeroAndDot(item.getSpellingPrice()));
        }else{
            helper.setText(R.id.tv_price, ""+LKStringUtil.rvZeroAndDot(item.getPrice()));
        }
        // Merchant-detail text and the introduction are filled only when merchant detail exists.
        // The big title is also left blank when it is empty.
        helper.setText(R.id.img_type, "");
        // Clearing all three fields first matters because rows are recycled: an item without
        // merchant detail would otherwise show the previous item's text.
        helper.setText(R.id.tv_remark, "");
        helper.setText(R.id.tv_merchant_name_time_star, "");
        if(item.getMerInDetail()!=null){
            if (!TextUtils.isEmpty(item.getMerInDetail().getBigTitle())) {
                helper.setText(R.id.img_type, item.getMerInDetail().getBigTitle());
            }
            // The introduction is read from the goods item itself, not from the merchant detail,
            // yet it is shown only when merchant detail exists.
            helper.setText(R.id.tv_remark, item.getIntroduction());
            // A merchant score of 4.8 and a delivery time of 30 give "4.8分  30分钟", with two spaces
            // between the parts.
            helper.setText(R.id.tv_merchant_name_time_star, item.getMerInDetail().getMerchantScore()+"分  "+item.getMerInDetail().getDeliveryTime()+"分钟");
        }

    }
}
