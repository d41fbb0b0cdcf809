/*
 * Binds tuition payment records into item_wait_payment rows, showing the amount, the charge year
 * and a fixed "学杂费" content label.
 */
package com.veldalix.superschool.student.activity.base.adapter.payment;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.PaymentBean;

import java.util.List;

public class WaitAdapter extends BaseQuickAdapter<PaymentBean, BaseViewHolder> {

    public WaitAdapter(@Nullable List<PaymentBean> data) {
        super(R.layout.item_wait_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentBean item) {
        // A record with status "已缴清" shows the total actually paid; any other status shows the
        // amount still pending.
        if(item.getPaymentStatus().equals("已缴清")) {
            helper.setText(R.id.tv_price,"缴纳费用：" + item.getSumActualAmount() + "元");
        } else {
            helper.setText(R.id.tv_price,"缴纳费用：" + item.getPendPaymentAmount()+ "元");
        }
        // The year comes from the first should-charge entry only. With a null or empty list, this
        // method sets neither the year nor the content text.
        if(item.getShouldChargeAmount() != null && item.getShouldChargeAmount().size() > 0) {
            helper.setText(R.id.tv_year,"缴费学年："+item.getShouldChargeAmount().get(0).getChargeYear());
        }
        if(item.getShouldChargeAmount() != null && item.getShouldChargeAmount().size() > 0) {
            helper.setText(R.id.tv_content,"缴费内容："+"学杂费");
        }

    }
}
