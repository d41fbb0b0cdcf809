/*
 * Lists the goods of one order with picture, count and price, and hides the name when more than
 * one goods entry is present. The constructor fixes the row layout to item_oto_goods. It also
 * keeps its own reference to the list so convert can check its size.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder> {

    private List<OrderListBean.OrderDetailsBean> data;

    public OrderGoodsAdapter(@Nullable List<OrderListBean.OrderDetailsBean> data) {
        super(R.layout.item_oto_goods, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderDetailsBean item) {
        GlideUtils.loadImgImgSize(mContext, item.getGoodsUrl(), (ImageView) helper.getView(R.id.iv_goods), R.mipmap.default_good_square,"h_800,w_800");
        // The name is set only when the constructor's list holds exactly one entry. With two or
        // more entries, the name view is set GONE, so a two-item order shows pictures, counts and
        // prices without names.
        if (null!=data&&data.size()==1){
            helper.setText(R.id.tv_goods_name, item.getGoodsName());
        }else {
            helper.setGone(R.id.tv_goods_name,false);
        }

        // For 2 pieces this reads 共2件.
        helper.setText(R.id.tv_goods_count,  "共" + item.getNumber() + "件");
        helper.setText(R.id.tv_goods_price, item.getGoodsPrice());

    }
}
