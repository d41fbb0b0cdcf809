/*
 * Shows water subsidiary entries as rows with goods name, order time and a signed balance change.
 * The base adapter holds the list and calls convert for each row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.promotion.WaterSubsidiaryBean;

import java.util.List;

public class WaterSubsidiaryAdapter extends BaseQuickAdapter<WaterSubsidiaryBean, BaseViewHolder> {

    public WaterSubsidiaryAdapter(int layoutResId, @Nullable List<WaterSubsidiaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, WaterSubsidiaryBean item) {
        helper.setText(R.id.tv_name,item.getGoodsName());
        helper.setText(R.id.tv_time, item.getOrderTime());
        // Only "IN" gets a plus, and any other direction gets a minus. This is the reverse test of
        // the balance adapters, which check for "OUT". So a change of 3 reads "+3" for "IN" and
        // "-3" otherwise.
        if (item.getFlowDirection().equals("IN")){
            helper.setText(R.id.tv_money,"+"+item.getChangeBalance());
        }else {
            helper.setText(R.id.tv_money,"-"+item.getChangeBalance());
        }
    }
}
