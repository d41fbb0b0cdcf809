/*
 * Binds recommended goods for the home page into a layout chosen by the caller: image, goods and
 * merchant names, a current price and a struck-through original price.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
public class HomeRecommendGoodsAdapter extends BaseQuickAdapter<RecommHotBean, BaseViewHolder> {


    public HomeRecommendGoodsAdapter(int layoutResId, @Nullable List<RecommHotBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommHotBean item) {
        GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.img_icon), R.mipmap.default_good_square, "h_800,w_800");
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_address, item.getMerchantName());
        // Only a spelling value of exactly "1" shows the spelling price; anything else, including
        // null or empty, shows the regular price. Both are passed through
        // LKStringUtil.rvZeroAndDot and prefixed with "¥".
        if(!TextUtils.isEmpty(item.getSpelling())&&"1".equals(item.getSpelling())){
            helper.setText(R.id.tv_price, "¥" + LKStringUtil.rvZeroAndDot(item.getSpellingPrice()));
        }else{
            helper.setText(R.id.tv_price, "¥"+LKStringUtil.rvZeroAndDot(""+item.getPrice()));
        }
        //原价，加删除线
        TextView tvPriceYj = helper.getView(R.id.tv_sale_yj);
        // setFlags replaces the paint's whole flag set with the strike-through flag. It runs on
        // every bind, so every recycled row keeps the line.
        tvPriceYj.getPaint().
                setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price keeps a space after the symbol, so an old price of "20" reads "¥ 20".
        helper.setText(R.id.tv_sale_yj,String.format("¥ %s",item.getOldPrice()));
    }
}
