/*
 * Ends a successful payment flow. Either of two buttons reports PayConact.PAY_SUCCESS to the
 * activity that started this one, then opens OTOMainActivity with the incoming "orderId" extra and
 * a "jumpSelect" code, and finishes. The data callbacks and initView do nothing, since this screen
 * makes no request.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;

public class PaymentSuccessfulActivity extends BaseActivity {

    @BindView(R.id.tv_check_order)
    PSTextView tvCheckOrder;
    @BindView(R.id.tv_back_to_the_homepage)
    PSTextView tvBackToTheHomepage;

    @Override
    public void onSuccess(Object successInfo, String tag) {

    }

    @Override
    public void onError(String code, String errorInfo) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        // The check-order button sends jumpSelect "2"; the homepage button below sends "1".
        tvCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paySucc("2");
            }
        });

        tvBackToTheHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paySucc("1");
            }
        });
    }

    private void paySucc(String jumpSelect) {

        // The result is set before finish() so the caller receives it when this activity closes.
        // The incoming "orderId" is copied as is, so it stays null in the new intent if it was
        // absent here.
        setResult(PayConact.PAY_SUCCESS);

        Intent intent = new Intent(context, OTOMainActivity.class);
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("jumpSelect", jumpSelect);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_success_ful_main;
    }
}
