/*
 * Renders promotion goods rows with picture, name, price, monthly sales, brokerage and a
 * start-to-end date span. The context kept at construction feeds image loading. A copy-code button
 * in each row is registered so the host's item-child click listener receives its taps.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionGoodsBean;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class PromoteAdapter extends BaseQuickAdapter<PromotionGoodsBean, BaseViewHolder> {


    private Context context;

    public PromoteAdapter(@LayoutRes int layoutResId, @Nullable List<PromotionGoodsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, PromotionGoodsBean item) {

        // Picture and name are read from the nested goods object, while price, sales, brokerage
        // and dates come from the promotion item itself.
        GlideUtils.loadImg(context, item.getMallGoods().getFileUrl(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getMallGoods().getGoodsName());
        // A price of 9.9 shows as ￥9.9元.
        helper.setText(R.id.tv_goods_price, "￥"+item.getGoodsPrice()+"元");
        helper.setText(R.id.tv_goods_sales, "月销："+item.getSalesVolume());
        helper.setText(R.id.tv_commission_num,""+item.getBrokerage());
        // Each date string is parsed with the pattern yyyy-MM-dd, reformatted by
        // LKDateTimeUtil.formatDateTime, and the two results are joined with a hyphen.
        helper.setText(R.id.tv_time, LKDateTimeUtil.formatDateTime(LKDateTimeUtil.stringToTimeS(item.getStartTime(), "yyyy-MM-dd"))
                        +"-"+LKDateTimeUtil.formatDateTime(LKDateTimeUtil.stringToTimeS(item.getEndTime(), "yyyy-MM-dd")));

        // Registering the child view id makes the adapter's item-child click listener fire for
        // this button along with the row position.
        helper.addOnClickListener(R.id.tv_copy_code);
    }
}
