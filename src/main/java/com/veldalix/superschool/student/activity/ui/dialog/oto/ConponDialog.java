/*
 * Shows a coupon dialog with two image buttons: the get button opens DiscountActivity and then
 * closes the dialog, while the close button only dismisses it. init inflates the coupon layout and
 * hands it to the inherited initView, and the paired binding class wires both image views to
 * onViewClicked.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.DiscountActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class ConponDialog extends BaseDialog {
    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public ConponDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // A null parent means no layout params come from a container at inflation time.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_oto_conpon, null);
        initView(v);
    }


    @OnClick({R.id.iv_get, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_get:
                getContext().startActivity(new Intent(getContext(), DiscountActivity.class));
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
