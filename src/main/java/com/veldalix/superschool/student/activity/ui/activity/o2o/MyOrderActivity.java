/*
 * Hosts an FmOrder fragment in the ll_order container, passing it the status extra under the key
 * state, and closes when the back image is tapped. The fragment is added only while the container
 * is empty, so a recreated activity keeps the fragment the fragment manager restored instead of
 * stacking a second one. The data callbacks and addListener do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.merchant_details_back)
    ImageView merchant_details_back;
    /**
     * Set once in initView from the status extra, null when the extra is absent, and readable by
     * others through the getter.
     */
    private String status;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    @Override
    protected void initView() {
        status = getIntent().getStringExtra("status");
        FmOrder fmOrder = new FmOrder();
        Bundle bundle = new Bundle();
        bundle.putString("state", status);
        fmOrder.setArguments(bundle);
        fmOrder.setUserVisibleHint(true);
        if (getSupportFragmentManager().findFragmentById(R.id.ll_order) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_order, fmOrder).show(fmOrder).commit();
        }
        merchant_details_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_my_order;
    }

    @Override
    public void onError(String message, String type) {

    }

    @Override
    public void onSuccess(Object result, String type) {

    }
}
