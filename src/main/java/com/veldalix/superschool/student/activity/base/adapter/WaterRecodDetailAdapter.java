/*
 * Shows water account transactions, one row per DatasBean, using BaseQuickAdapter and the
 * item_water_detail layout.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.WaterRecordBean;

import java.util.List;

/**
 * 充值记录详情
 */

public class WaterRecodDetailAdapter extends BaseQuickAdapter<WaterRecordBean.DaysBean.DatasBean, BaseViewHolder> {


    public WaterRecodDetailAdapter(@Nullable List<WaterRecordBean.DaysBean.DatasBean> data) {
        super(R.layout.item_water_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterRecordBean.DaysBean.DatasBean item) {
        // Only the type 取水 counts as water use and shows the device code with the use icon. Every
        // other type, including null, is labelled 在线充值 with the recharge icon.
        if ("取水".equals(item.getTransactionType())){
            helper.setText(R.id.tv_name,item.getDeviceCode());
            helper.setBackgroundRes(R.id.iv_water,R.mipmap.ic_water_use);
        }else {
            helper.setText(R.id.tv_name,"在线充值");
            helper.setBackgroundRes(R.id.iv_water,R.mipmap.ic_water_rechange);
        }
        // String.valueOf prints the amount as its default text, with no currency or decimal
        // formatting.
        helper.setText(R.id.tv_info,String.valueOf(item.getTransactionAmount()));
        helper.setText(R.id.tv_time,item.getCreateTime());
    }
}
