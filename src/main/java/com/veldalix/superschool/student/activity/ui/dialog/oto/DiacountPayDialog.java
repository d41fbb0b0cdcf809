/*
 * Shows a payment choice dialog with three price options, a pay button and a close icon. Tapping
 * an option records it in type and shows only that option's selection marker. Pay passes the
 * recorded choice to the inherited onBack listener's onConfirm, close calls onCancle, and both
 * then dismiss. init inflates the discount pay layout for initView, and the binding class routes
 * all five clickable views to onViewClicked.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class DiacountPayDialog extends BaseDialog {
    @BindView(R.id.iv_pay_8)
    ImageView ivPay8;
    @BindView(R.id.iv_pay_select_8)
    ImageView ivPaySelect8;
    @BindView(R.id.iv_pay_18)
    ImageView ivPay18;
    @BindView(R.id.iv_pay_select_18)
    ImageView ivPaySelect18;
    @BindView(R.id.iv_pay_60)
    ImageView ivPay60;
    @BindView(R.id.iv_pay_select_60)
    ImageView ivPaySelect60;
    @BindView(R.id.tv_pay)
    PSTextView tvPay;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Choice code sent to onConfirm: "0", "1" or "2" for the views with ids iv_pay_8, iv_pay_18
     * and iv_pay_60. It starts as "0", so paying without tapping an option confirms the first.
     */
    private String type = "0";

    public DiacountPayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_oto_discount_pay, null);
        initView(v);
    }


    @OnClick({R.id.iv_pay_8, R.id.iv_pay_18, R.id.iv_pay_60, R.id.tv_pay, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_8:
                type = "0";
                ivPaySelect8.setVisibility(View.VISIBLE);
                ivPaySelect18.setVisibility(View.GONE);
                ivPaySelect60.setVisibility(View.GONE);
                break;
            case R.id.iv_pay_18:
                type = "1";
                ivPaySelect8.setVisibility(View.GONE);
                ivPaySelect18.setVisibility(View.VISIBLE);
                ivPaySelect60.setVisibility(View.GONE);
                break;
            case R.id.iv_pay_60:
                type = "2";
                ivPaySelect8.setVisibility(View.GONE);
                ivPaySelect18.setVisibility(View.GONE);
                ivPaySelect60.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pay:
                // The listener is optional; without one the dialog still closes and the choice is
                // not reported.
                if (onBack != null) {
                    onBack.onConfirm(type);
                }
                dismiss();
                break;
            case R.id.iv_close:
                if (onBack != null) {
                    onBack.onCancle();
                }
                dismiss();
                break;
        }
    }
}
