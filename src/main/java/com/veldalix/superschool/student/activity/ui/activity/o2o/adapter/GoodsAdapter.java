/*
 * Binds selected goods into item_oto_goods rows: image, optional specification, name, selected
 * count and price.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class GoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {


    public GoodsAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_oto_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        // ic_good_default is the fallback resource here, unlike the default_good_square used by
        // the other goods rows.
        GlideUtils.loadImg(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_goods), R.mipmap.ic_good_default);
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // specification; a null or empty specification hides tv_goods_spec.
        if (!TextUtils.isEmpty(item.getSpecification())) {
            helper.setText(R.id.tv_goods_spec, item.getSpecification());
            helper.setGone(R.id.tv_goods_spec, true);
        } else {
            helper.setGone(R.id.tv_goods_spec, false);
        }

        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // A selected count of 2 shows as "x2"; the price becomes text through String.valueOf, with
        // no money formatting.
        helper.setText(R.id.tv_goods_count, "x" + item.getSelectCount());
        helper.setText(R.id.tv_goods_price, String.valueOf(item.getPrice()));
    }
}
