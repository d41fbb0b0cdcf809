/*
 * Renders balance detail rows. Their wording depends on one list-wide type set by updateChange or
 * addItemChange, and each amount's sign comes from that item's flow state. Because every row
 * shares the one type, setting it through either method changes how all rows draw the next time
 * they bind.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;
import com.veldalix.superschool.student.activity.utils.TestUtil;

import java.util.List;

public class BalanceDetailsAdapter extends BaseQuickAdapter<BalanceDetailsListBean, BaseViewHolder> {
    /**
     * 0, 1 and 2 select the three wordings in convert; any other value leaves the name and time
     * text unset.
     */
    private int type;
    private List<BalanceDetailsListBean> data;

    public BalanceDetailsAdapter(int layoutResId, @Nullable List<BalanceDetailsListBean> data) {
        super(layoutResId, data);
    }


    //更新数据
    public void updateChange(List<BalanceDetailsListBean> list, int type) {
        this.type = type;
        setNewData(list);
    }

    //添加数据
    public void addItemChange(List<BalanceDetailsListBean> list, int type) {
        this.type = type;
        addData(list);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BalanceDetailsListBean item) {
        if (type == 0) {
            helper.setText(R.id.type_name, TestUtil.checkNameLength(item.getuName()) + "领取到现金红包");
            helper.setText(R.id.balance_time, "红包有效期内未产生下单行为，未获得奖励");
        } else if (type == 1) {
            helper.setText(R.id.type_name, TestUtil.checkNameLength(item.getuName()));
            helper.setText(R.id.balance_time, "红包有效期内未产生下单行为，未获得奖励");
        } else if (type == 2) {
            helper.setText(R.id.type_name, TestUtil.checkNameLength(item.getuName()) + "已使用已领取的现金红包");
            helper.setText(R.id.balance_time, item.getCreateTime());
        }

        // Only the exact string "OUT" gives a minus sign; null or any other state, including
        // lower-case "out", shows plus, e.g. state OUT with amount 5 shows -5.
        if ("OUT".equals(item.getFlowState())) {
            helper.setText(R.id.balance_money, "-" + item.getBlanceAmount());
        } else {
            helper.setText(R.id.balance_money, "+" + item.getBlanceAmount());
        }
    }
}
