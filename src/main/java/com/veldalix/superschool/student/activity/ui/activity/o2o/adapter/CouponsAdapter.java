/*
 * Binds each goods row to its name, specification, weight, selected count shown as "x" plus the
 * number, current price, an old price with a ￥ prefix drawn struck through, and a rounded product
 * image.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class CouponsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    /**
     * Refers to the list passed to the constructor, the same list handed to the base adapter.
     */
    List<GoodsListBean> data;

    public CouponsAdapter(int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, GoodsListBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_specifications, item.getSpecification());
        // Concatenating with "" turns these values into text, whatever their type.
        helper.setText(R.id.tv_weight, item.getWeight() + "");
        helper.setText(R.id.tv_num, "x" + item.getSelectCount());
        helper.setText(R.id.tv_goods_price, item.getPrice() + "");
        helper.setText(R.id.tv_goods_count, "￥" + item.getOldPrice());
        TextView tv_goods_count = helper.getView(R.id.tv_goods_count);
        // setFlags overwrites all paint flags, so anti-aliasing is switched back on right after.
        tv_goods_count.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_goods_count.getPaint().setAntiAlias(true);
        GlideUtils.loadCorner(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.img_icon), 20, R.mipmap.ic_good_default);
    }

}
