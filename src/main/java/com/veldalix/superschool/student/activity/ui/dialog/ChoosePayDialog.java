/*
 * Lets the user pick one of two payment options and hands the choice to the inherited OnBack
 * callback as the string "0" or "1". The layout is inflated in init after the base class's own
 * init runs. The click handler and setTip use the fields filled by ButterKnife binding. Because
 * payWay starts at 0, confirming without touching either row reports "0".
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class ChoosePayDialog extends BaseDialog {

    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Set only by the two option rows; read when the submit button is pressed.
     */
    private int payWay;

    public ChoosePayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_pay, null);
        initView(view);
    }

    public void setTip(boolean hasTipVisibility) {
        // tvTip is used without a null check, so this must not be called before the views are
        // bound.
        tvTip.setVisibility(hasTipVisibility ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx://微信支付
                // Each row swaps the two state icons, so exactly one shows as selected; the icons
                // are applied as backgrounds.
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb://支付宝支付
                payWay = 1;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            // Tapping the second row and then this button sends "1". The dialog dismisses even
            // when no callback is set.
            case R.id.btn_sub:
                if (onBack != null) {
                    onBack.onConfirm(String.valueOf(payWay));
                }
                dismiss();
                break;
        }
    }
}
