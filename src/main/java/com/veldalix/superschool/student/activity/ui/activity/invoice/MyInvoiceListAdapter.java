/*
 * Fills each invoice row with its charge number, creation time, amount, and a title chosen from
 * the book count. convert sets the three caption labels and hides the end-time label on every bind
 * instead of relying on the layout's defaults.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 *
 * 发票信息
 *
 */

public class MyInvoiceListAdapter extends CommonAdapter<MyInvoiceBean> {
    /**
     * type, stime and yy hold values for the row currently being bound; the next call to convert
     * overwrites them.
     */
    private String type,stime,etime,title,yy;
    Context context;
    public MyInvoiceListAdapter(Context cxt, int layoutId, List<MyInvoiceBean> datas) {
        super(cxt, layoutId, datas);
        context=cxt;
    }

    @Override
    protected void convert(ViewHolder viewHolder, MyInvoiceBean item, int position) {
        type=item.getChargeNo();
        stime= item.getCreateTime();
        yy=item.getShouldAmount();
        viewHolder.setText(R.id.tv_electrcity_seat,"订单号:");
        viewHolder.setText(R.id.tv_electrcity_stime,"开票时间:");
        viewHolder.setText(R.id.tv_electrcity_yy,"开票金额:");
        viewHolder.setVisible(R.id.tv_electrcity_etime,false);
        // A book count above zero gives the row the book-fee payment title; zero or less gives it
        // the tuition-and-fees payment title.
        if(item.getBook().intValue()>0){
            viewHolder.setText(R.id.tv_wll_item_title,"书本费缴费");
        }else {
            viewHolder.setText(R.id.tv_wll_item_title,"学杂费缴费");
        }
        viewHolder.setText(R.id.tv_te_item_type,type);
        viewHolder.setText(R.id.tv_te_item_stime,stime);
        // Adds the yuan sign to the amount, so "80" is shown as "80元".
        viewHolder.setText(R.id.tv_te_item_yy,yy+"元");
    }


}
