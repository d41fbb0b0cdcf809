/*
 * Shows balance detail records as list rows with service name, creation time and amount. The
 * layout id and list pass straight to the base adapter, which invokes convert for each row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;

import java.util.List;

public class MyRedPackAdapter extends BaseQuickAdapter<BalanceDetailsListBean, BaseViewHolder> {

    private List<BalanceDetailsListBean> data;
    private int type;

    public MyRedPackAdapter(@LayoutRes int layoutResId, @Nullable List<BalanceDetailsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BalanceDetailsListBean item) {

        helper.setText(R.id.type_name, item.getServiceName());
        helper.setText(R.id.balance_time, item.getCreateTime());
        // Unlike MyBalanceAdapter, the amount is written as given, with no sign prefix and no
        // check of the flow or deal status.
        helper.setText(R.id.balance_money, item.getBlanceAmount());
    }
}
