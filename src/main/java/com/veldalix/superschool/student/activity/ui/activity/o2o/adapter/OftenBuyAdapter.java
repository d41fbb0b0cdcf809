/*
 * Renders frequently bought goods as rows of picture, name and a count of past orders. The Context
 * passed at construction is kept only for image loading; text binding goes through the view
 * holder.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.OftenBuyBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class OftenBuyAdapter extends BaseQuickAdapter<OftenBuyBean, BaseViewHolder> {

    private Context context;

    public OftenBuyAdapter(@LayoutRes int layoutResId, @Nullable List<OftenBuyBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, OftenBuyBean item) {

        // Hands the context, picture URL, target view, the default square goods drawable and a
        // size string to the shared image helper.
        GlideUtils.loadImgImgSize(context, item.getPicUrl(), (ImageView) helper.getView(R.id.img_icon), R.mipmap.default_good_square,"h_223,w_195");
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The count is wrapped in a fixed phrase, so a count of 3 shows as 共下过3单.
        helper.setText(R.id.tv_tip, "共下过" + item.getLcount() + "单");
    }
}
