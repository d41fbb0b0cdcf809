/*
 * Binds each CommWithdrawalRecordBean to one list row, filling a status label, an amount line and
 * the creation time; the label's text and color depend on the record's withdraw state.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;

import java.util.List;

public class ComWithdrawAdapter extends BaseQuickAdapter<CommWithdrawalRecordBean, BaseViewHolder> {

    private int type;
    private List<BalanceDetailsListBean> data;

    public ComWithdrawAdapter(int layoutResId, @Nullable List<CommWithdrawalRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, CommWithdrawalRecordBean item) {
        // Only the exact strings "0" and "1" match; any other state, null included, takes the
        // failure branch. Every branch sets the label text, the label color and the amount view,
        // so a recycled row keeps nothing from the record it showed before.
        if ("0".equals(item.getWithdrawState())){
            holder.setText(R.id.type_name,"审批中");
            holder.setText(R.id.balance_money_tx,"￥"+item.getWithdrawAmount());
            holder.setTextColor(R.id.type_name,Color.parseColor("#333333"));
        }else if ("1".equals(item.getWithdrawState())){
            holder.setText(R.id.type_name,"提现成功");
            holder.setTextColor(R.id.type_name,Color.parseColor("#333333"));
            holder.setText(R.id.balance_money_tx,"￥"+item.getWithdrawAmount());
        }else {
            holder.setText(R.id.type_name,"提现失败");
            holder.setTextColor(R.id.type_name,Color.parseColor("#F95249"));
            holder.setText(R.id.balance_money_tx,"已退还至账户");
        }
        holder.setText(R.id.balance_time, item.getCreateTime());
    }
}
