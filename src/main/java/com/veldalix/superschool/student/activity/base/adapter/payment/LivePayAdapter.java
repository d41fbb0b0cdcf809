/*
 * Binds living-expense payment rows into item_wait_live_payment, showing amount, title, a fixed
 * type label and the deadline. convert colours the price button and sets a status label from
 * getDay, which compares the end time with the current clock. The state is worked out again on
 * every bind, so a row only changes from comfortable to near-expiry or expired when the list
 * rebinds.
 */
package com.veldalix.superschool.student.activity.base.adapter.payment;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LivePayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.widget.PSTextView;

public class LivePayAdapter extends BaseQuickAdapter<LivePayBean, BaseViewHolder> {

    public LivePayAdapter(@Nullable List<LivePayBean> data) {
        super(R.layout.item_wait_live_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePayBean item) {
        PSTextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("缴纳费用：" + item.getPaymentAmount() + "元");
        // getDay returns -1 once the deadline has passed and 1 while more than three days remain.
        // It returns 0 otherwise, including for an empty or unparseable end time, so those rows
        // also get the red "快过期" styling.
        int day = getDay(item.getEndTime());
        if(day == -1) {
            //显示已过期
            tvPrice.setPsBtnBackgroundColor(mContext.getResources().getColor(R.color.color_fd5858));
            helper.setText(R.id.tv_state,"已过期");
        } else if(day == 1) {
            tvPrice.setPsBtnBackgroundColor(mContext.getResources().getColor(R.color.color_2ab1ff));
            helper.setText(R.id.tv_state,"");
        } else {
            //快过期
            tvPrice.setPsBtnBackgroundColor(mContext.getResources().getColor(R.color.color_fd5858));
            helper.setText(R.id.tv_state,"快过期");
        }
        helper.setText(R.id.tv_year,"缴费内容： " + item.getPaymentTitle());
        helper.setText(R.id.tv_type,"缴费类型：" + "生活缴费");
        helper.setText(R.id.tv_time,"截止时间：" + item.getEndTime());
    }

    private int getDay(String endTime) {
        if(TextUtils.isEmpty(endTime)) {
            return 0;
        }
        // endTime must match this pattern exactly, otherwise parse throws and 0 is returned. It is
        // read in the device's default time zone.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long threeDaysBeforeEnd;
        long endTimes;
        try {
            date = format1.parse(endTime);
            long now = System.currentTimeMillis();
            // Three days is 259,200,000 ms, which fits in int before it is widened. For example,
            // an end five days away gives 1, two days away gives 0, and yesterday gives -1.
            threeDaysBeforeEnd = date.getTime() - 3 * 24 * 60 * 60 * 1000;
            endTimes = date.getTime();
            return now > endTimes ? -1 : now < threeDaysBeforeEnd ? 1 : 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
