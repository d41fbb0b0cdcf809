/*
 * Binds each threshold-and-reduction coupon to an item_oto_goods row, writing both amounts into
 * tv_price joined by "减".
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;

import java.util.List;

/**
 * 优惠适配器
 *
 */
public class DiscountsAdapter extends BaseQuickAdapter<AchieveSubtractCouponBean,BaseViewHolder> {


    public DiscountsAdapter(@Nullable List<AchieveSubtractCouponBean> data) {
        super(R.layout.item_oto_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
        // The two getter results are concatenated as they come, so amounts that render as 50 and
        // 10 display as "50减10", with no money formatting applied.
        helper.setText(R.id.tv_price,item.getAchieveAmount()+"减"+item.getSubtractAmount());
    }
}
