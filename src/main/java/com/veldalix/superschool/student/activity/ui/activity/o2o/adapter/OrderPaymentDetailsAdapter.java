/*
 * Binds paid order line items to rows showing title, specification, weight, quantity, trimmed
 * price, an optional struck-through old price and a rounded-corner picture. The list is kept in a
 * field as well as handed to the base adapter, which drives convert for each row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class OrderPaymentDetailsAdapter extends BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder> {
    List<OrderListBean.OrderDetailsBean> data;
    public OrderPaymentDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<OrderListBean.OrderDetailsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, OrderListBean.OrderDetailsBean item) {

        helper.setText(R.id.tv_title,item.getGoodsName());
        helper.setText(R.id.tv_specifications,item.getSpecification());
        helper.setText(R.id.tv_weight,item.getWeight());
        helper.setText(R.id.tv_num,"x"+item.getNumber());
        // The price passes through LKStringUtil.cutOutDoubleMoney, and the empty-string
        // concatenation turns its result into text.
        helper.setText(R.id.tv_goods_price,""+ LKStringUtil.cutOutDoubleMoney(item.getGoodsPrice()));
        TextView oldPriceTv = (TextView) helper.getView(R.id.tv_goods_count);
        // An empty or null old price hides the view. Otherwise the view is made VISIBLE again
        // explicitly, because a recycled row may still be hidden from an earlier item without an
        // old price.
        if (TextUtils.isEmpty(item.getOldPrice())){
            oldPriceTv.setVisibility(View.GONE);
        }else {
            oldPriceTv.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_count,"￥"+item.getOldPrice());
            // setFlags replaces every paint flag with strike-through alone, which clears
            // anti-aliasing, so the next line turns anti-aliasing back on.
            oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTv.getPaint().setAntiAlias(true);
        }

        // Corner radius 20 and the default square goods drawable are passed to the image helper
        // with the URL and target view.
        GlideUtils.loadCorner(mContext,item.getGoodsUrl(), (ImageView) helper.getView(R.id.img_icon),20,R.mipmap.default_good_square);
    }
}
