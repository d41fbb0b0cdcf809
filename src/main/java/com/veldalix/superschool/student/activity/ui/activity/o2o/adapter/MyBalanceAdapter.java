/*
 * Binds each balance detail record to one list row, showing its service name, creation time and a
 * signed amount. The adapter keeps no state of its own. The list and row layout go to the base
 * adapter, which calls convert once for each row it binds.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;

import java.util.List;

public class MyBalanceAdapter extends BaseQuickAdapter<BalanceDetailsListBean, BaseViewHolder> {


    public MyBalanceAdapter(@LayoutRes int layoutResId, @Nullable List<BalanceDetailsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BalanceDetailsListBean item) {

        helper.setText(R.id.type_name, item.getServiceName());
        helper.setText(R.id.balance_time, item.getCreateTime());
        // Only the exact value "OUT" gets a minus sign. Any other flow status, null included, is
        // shown with a plus, so an amount of 5 reads "-5" for "OUT" and "+5" otherwise.
        if ("OUT".equals(item.getFlowStatus())){
            helper.setText(R.id.balance_money, "-"+item.getBlanceAmount());
        }else {
            helper.setText(R.id.balance_money, "+"+item.getBlanceAmount());
        }
    }
}
