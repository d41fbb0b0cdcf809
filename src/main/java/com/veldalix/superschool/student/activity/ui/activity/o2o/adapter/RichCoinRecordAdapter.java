/*
 * Binds balance detail records to rows showing service name, creation time and a signed amount.
 * The base adapter holds the list and calls convert once for each row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;

import java.util.List;

public class RichCoinRecordAdapter extends BaseQuickAdapter<BalanceDetailsListBean, BaseViewHolder> {

    public RichCoinRecordAdapter(@LayoutRes int layoutResId, @Nullable List<BalanceDetailsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BalanceDetailsListBean item) {
        helper.setText(R.id.type_name, item.getServiceName());
        helper.setText(R.id.balance_time, item.getCreateTime());


        // The sign comes from the deal status, not the flow status that MyBalanceAdapter reads.
        // Only "OUT" gets a minus; any other value, null included, gets a plus.
        if ("OUT".equals(item.getDealStatus())) {

            helper.setText(R.id.balance_money,"-"+ item.getBlanceAmount());
        } else {
            helper.setText(R.id.balance_money, "+"+item.getBlanceAmount());
        }
    }
}
