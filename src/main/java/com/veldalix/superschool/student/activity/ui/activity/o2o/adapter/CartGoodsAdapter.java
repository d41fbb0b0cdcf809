/*
 * Binds each shopping-cart line to its title, a ¥-prefixed price, count, spec text, a check icon,
 * an optional struck-through old price and a product image. It also registers four child views
 * with the adapter's child-click listener. The constructor fixes the layout to
 * item_oto_cart_goods.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class CartGoodsAdapter extends BaseQuickAdapter<CartBean.CartItemsBean, BaseViewHolder> {

    public CartGoodsAdapter(@Nullable List<CartBean.CartItemsBean> data) {
        super(R.layout.item_oto_cart_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.CartItemsBean item) {
        helper.setText(R.id.tv_goods_name, item.getTitle());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_goods_count, String.valueOf(item.getCount()));
        // An empty spec clears the text, so a recycled view never keeps an earlier row's spec
        // text.
        if (!TextUtils.isEmpty(item.getSpecification())) {
            helper.setText(R.id.tv_goods_spec, item.getSpecification());
        } else {
            helper.setText(R.id.tv_goods_spec, "");
        }
        // The check icon is set as the view's background, so isCheck alone decides which of the
        // two icons shows.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.iv_check, R.mipmap.ic_ck_on);
        } else {
            helper.setBackgroundRes(R.id.iv_check, R.mipmap.ic_ck_off);
        }
        TextView tv_old_price = helper.getView(R.id.tv_goods_old_price);
        // TextUtils.isEmpty treats null as empty, so a missing or blank old price hides the view
        // with no separate null check.
        if (TextUtils.isEmpty(item.getOldPrice())) {
            tv_old_price.setVisibility(View.GONE);
        } else {
            tv_old_price.setText(item.getOldPrice());
            tv_old_price.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set with the strike-through flag, so the
            // next line turns anti-aliasing back on after that replacement cleared it.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_old_price.getPaint().setAntiAlias(true);
        }
        GlideUtils.loadImg(mContext, item.getImage(),
                (ImageView) helper.getView(R.id.iv_goods), R.mipmap.ic_good_default);
        // Add, minus, check and the right view all go to one child-click listener, which must tell
        // them apart by view ID.
        helper.addOnClickListener(R.id.ll_add);
        helper.addOnClickListener(R.id.ll_minus);
        helper.addOnClickListener(R.id.ll_check);
        helper.addOnClickListener(R.id.right);
    }
}
