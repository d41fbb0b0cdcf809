/*
 * Shows a summary dialog with five labelled counts and a total line. A single close icon notifies
 * onBack's onCancle before dismissing. init inflates the discount record layout for initView, and
 * setCount writes the numbers into the bound text views.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class DiacountRecordDialog extends BaseDialog {
    @BindView(R.id.tv_record_1)
    TextView tvRecord1;
    @BindView(R.id.tv_record_2)
    TextView tvRecord2;
    @BindView(R.id.tv_record_5)
    TextView tvRecord5;
    @BindView(R.id.tv_record_10)
    TextView tvRecord10;
    @BindView(R.id.tv_record_100)
    TextView tvRecord100;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    public DiacountRecordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_oto_discount_record, null);
        initView(v);
    }


    /**
     * Each count is shown as x followed by the number, e.g. count5 of 3 gives "x3". tototal and
     * totalm fill the two slots of the summary sentence in that order, e.g. 4 and 15. Both totals
     * are passed in, not summed from the counts here.
     */
    public void setCount(int count1, int count2, int count5, int count10, int count100, int tototal, int totalm) {
        tvRecord1.setText(String.format("x%d", count1));
        tvRecord2.setText(String.format("x%d", count2));
        tvRecord5.setText(String.format("x%d", count5));
        tvRecord10.setText(String.format("x%d", count10));
        tvRecord100.setText(String.format("x%d", count100));
        tvTotal.setText(String.format("共计翻红包%d次，合计%d元。", tototal, totalm));
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        if (onBack != null) {
            onBack.onCancle();
        }
        dismiss();
    }
}
