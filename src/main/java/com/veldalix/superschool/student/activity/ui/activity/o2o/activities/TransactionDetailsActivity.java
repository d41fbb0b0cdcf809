/*
 * Shows one transaction passed in as the serializable "bean" extra, copying its getBlanceAmount,
 * getFlowNum, getCreateTime and getServiceName values into text views; the back button finishes.
 * The screen sends no requests, so its callbacks are left empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;

/**
 * 交易详情
 */
public class TransactionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_transaction_type)
    TextView tvTransactionType;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_transaction_time)
    TextView tvTransactionTime;
    @BindView(R.id.tv_transaction_state)
    TextView tvTransactionState;
    private BalanceDetailsListBean bean;

    @Override
    protected void initView() {
        // Without the extra, bean is null and every text view keeps its layout text.
        bean = (BalanceDetailsListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            tvBalance.setText(bean.getBlanceAmount());
            tvSerialNumber.setText(bean.getFlowNum());
            tvTransactionTime.setText(bean.getCreateTime());
            tvTransactionType.setText(bean.getServiceName());
        }
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.merchant_details_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler; it simply closes the screen.
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public void onError(String err, String requestCode) {

    }

    @Override
    public void onSuccess(Object object, String requestCode) {

    }
}
