/*
 * Lists the goods of an order as item_oto_goods rows showing image, name, quantity and price.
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

/**
 * 添加评价
 *
 */
public class EvaluateOrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder> {
    private List<OrderListBean.OrderDetailsBean> data;

    public EvaluateOrderGoodsAdapter(@Nullable List<OrderListBean.OrderDetailsBean> data) {
        super(R.layout.item_oto_goods, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderDetailsBean item) {
        GlideUtils.loadImg(mContext, item.getGoodsUrl(), (ImageView) helper.getView(R.id.iv_goods), R.mipmap.default_good_square);
        // setGone with true makes cl_gl_line visible on every row; DiscountsAdapter and
        // GoodsAdapter share this same layout.
        helper.setGone(R.id.cl_gl_line, true);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // The count is wrapped as "共…件", so a number of 3 reads "共3件"; the price text is shown
        // exactly as returned.
        helper.setText(R.id.tv_goods_count, "共" + item.getNumber() + "件");
        helper.setText(R.id.tv_goods_price, item.getGoodsPrice());
    }
}
