/*
 * Binds goods chosen for order submission to rows showing name, specification, weight in grams,
 * selected count, current price, a struck-through old price and a picture. The seckill price is
 * shown when the item is flagged as seckill and carries seckill data; otherwise the regular price
 * is shown. The minus and add controls are registered so that taps on them reach the host's
 * item-child click listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class SubmitOrderDetailsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    List<GoodsListBean> data;

    public SubmitOrderDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, GoodsListBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_specifications, item.getSpecification());
        // A weight of 500 shows as 500克, and a selected count of 2 as x2.
        helper.setText(R.id.tv_weight, item.getWeight() + "克");
        helper.setText(R.id.tv_num, "x" + item.getSelectCount());
        // There are three cases. Flag "1" with seckill data uses the seckill price. Flag "1"
        // without seckill data, and any other flag, both fall back to the regular price.
        if (TextUtils.equals("1",item.getSeckill())){
            if (item.getSeckillVo()!=null){
                helper.setText(R.id.tv_goods_price,""+item.getSeckillVo().getSeckillPrice());
            }else {
                helper.setText(R.id.tv_goods_price, "" + item.getPrice());
            }
        }else {
            helper.setText(R.id.tv_goods_price, "" + item.getPrice());
        }

        // The old price is written and struck through on every bind, with no empty check, unlike
        // OrderPaymentDetailsAdapter.
        helper.setText(R.id.tv_goods_count,"￥"+item.getOldPrice());
        TextView oldPriceTv = (TextView) helper.getView(R.id.tv_goods_count);

        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
        // re-enabled on the next line.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceTv.getPaint().setAntiAlias(true);

        // Passes 0 where the other adapters pass the default goods drawable, together with a size
        // string.
        GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.img_icon), 0,"h_150,w150");
        helper.addOnClickListener(R.id.ll_minus);
        helper.addOnClickListener(R.id.ll_add);
    }
}
