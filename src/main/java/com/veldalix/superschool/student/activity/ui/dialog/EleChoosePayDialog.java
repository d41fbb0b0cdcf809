/*
 * Shows a recharge amount and room name with cancel and confirm buttons. Confirm calls
 * onBack.onConfirm with an empty string, if onBack is set, and then closes the dialog. Cancel only
 * closes it.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * 选择支付方式
 */

public class EleChoosePayDialog extends BaseDialog {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_cancle)
    PSTextView tvCancle;
    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.ll_mult)
    LinearLayout llMult;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;


    /**
     * Calls made before the views are bound do nothing because of the null checks. Example: price
     * "50" and name "A101" show "充值金额：50元" and "充值房间：A101".
     */
    public void setPrice(String price, String name) {
        if (tvPrice != null) {
            tvPrice.setText(String.format("充值金额：%s元", price));
        }
        if (tvRoom != null) {
            tvRoom.setText(String.format("充值房间：%s", name));
        }
    }

    public EleChoosePayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // The layout is inflated and handed to initView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ele_choose_pay, null);
        initView(view);
    }


    @OnClick({R.id.tv_cancle, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onBack != null) {
                    onBack.onConfirm("");
                }
                dismiss();
                break;
        }
    }
}
