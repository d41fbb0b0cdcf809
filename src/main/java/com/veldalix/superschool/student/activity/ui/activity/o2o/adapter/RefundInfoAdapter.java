/*
 * Shows the goods of a refund as rows with picture, optional name, price and quantity, and hides
 * the minus and add views the row layout contains. The constructor fixes the layout to
 * item_refuninfo_item. It keeps a list reference so convert can decide the name's visibility from
 * the list size.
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

public class RefundInfoAdapter extends BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder> {

    private List<OrderListBean.OrderDetailsBean> data;

    public RefundInfoAdapter(@Nullable List<OrderListBean.OrderDetailsBean> data) {
        super(R.layout.item_refuninfo_item, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderDetailsBean item) {
        GlideUtils.loadImg(mContext, item.getGoodsUrl(), (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_square);
        // This follows the same rule as OrderGoodsAdapter: the name appears only when exactly one
        // goods entry is present, and otherwise it is set GONE.
        if (null!=data&&data.size()==1){
            helper.setText(R.id.tv_goods_name, item.getGoodsName());
        }else {
            helper.setGone(R.id.tv_goods_name,false);
        }

        // In this library, setGone with false hides a view and with true shows it. So the minus
        // and add views disappear, while the count stays visible as a read-only label.
        helper.setGone(R.id.iv_minus, false);
        helper.setGone(R.id.tv_goods_count, true);
        helper.setGone(R.id.iv_add, false);

        // A price of 9.9 becomes ¥9.9, and a number of 2 below becomes x2.
        helper.setText(R.id.tv_goods_price, "¥" + item.getGoodsPrice());
        helper.setText(R.id.tv_goods_count, "x" + item.getNumber());

    }


}
