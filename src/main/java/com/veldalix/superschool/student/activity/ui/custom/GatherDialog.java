/*
 * A dialog for payment and submit results. BaseDialog supplies the listener and dismissal, and
 * init inflates dialog_gather. setState picks which areas show: the result area with icon and
 * state text, a lone tv_simple button, or a cancel/confirm row. setContext and setTvState fill in
 * text afterwards. tv_simple and cancel both report a cancel; confirm reports a confirm with an
 * empty string.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class GatherDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_cancle)
    PSTextView tvCancle;
    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.ll_mult)
    LinearLayout llMult;
    /**
     * @param state 0:两边都没 1：支付成功 2：支付失败 3：确认 4:提交成功
     */
    public void setState(int state) {
        // Every state changes llPay and llMult. States 0 and 3 leave the icon and state text as
        // they were, and state 0 also leaves tvSimple unchanged. Values other than 0 to 4 change
        // nothing.
        if (state == 0) {
            llPay.setVisibility(View.GONE);
            llMult.setVisibility(View.GONE);
        } else if (state == 1) {
            llPay.setVisibility(View.VISIBLE);
            llMult.setVisibility(View.GONE);
            tvSimple.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.mipmap.icon_pay_succ);
            tvState.setText("支付成功");
        } else if (state == 2) {
            llPay.setVisibility(View.VISIBLE);
            llMult.setVisibility(View.VISIBLE);
            tvSimple.setVisibility(View.GONE);
            ivIcon.setBackgroundResource(R.mipmap.icon_pay_fail);
            tvState.setText("支付失败");
        }else if (state == 3) {
            llPay.setVisibility(View.GONE);
            tvSimple.setVisibility(View.GONE);
            llMult.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认");
        }else if (state == 4) {
            llPay.setVisibility(View.VISIBLE);
            llMult.setVisibility(View.GONE);
            tvSimple.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.mipmap.icon_pay_succ);
            tvState.setText("提交成功");
        }
    }

    /**
     * Sets the body text despite its name; null or empty text keeps the current content.
     */
    public void setContext(String text) {
        if (!TextUtils.isEmpty(text)) tvContent.setText(text);
    }

    /**
     * Overrides the text setState put in tvState. Call it after setState, since a later setState
     * 1, 2 or 4 writes it again.
     */
    public void setTvState(String text) {
        if (!TextUtils.isEmpty(text)) tvState.setText(text);
    }

    public GatherDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gather, null));
    }

    /**
     * tv_simple and tv_cancle share the cancel path. Every path dismisses, whether or not onBack
     * is set.
     */
    @OnClick({R.id.tv_simple, R.id.tv_cancle, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
            case R.id.tv_simple:
                if (onBack != null) {
                    onBack.onCancle();
                }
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
