/*
 * Binds TransactionDetailsActivity's five text views by id and routes back-button clicks to its
 * onClick. The back view is kept in a field so that unbind can remove its listener. unbind clears
 * the fields and the listener and may be run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

/**
 * 交易详情
 **/
public class TransactionDetailsActivity_ViewBinding implements Unbinder {
    private TransactionDetailsActivity target;

    @UiThread
    public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
        // The decor view is the search root, so the activity's layout must already be present.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
        this.target = target;
        // Each required lookup throws if its id is missing or the view is not a TextView.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'tvTransactionType'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
        target.tvTransactionState = Utils.findRequiredViewAsType(source, R.id.tv_transaction_state, "field 'tvTransactionState'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
        viewSource = view;
        // ButterKnife's debouncing listener ignores a click that comes while an earlier one is
        // still pending, so repeated taps call finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Held only so that unbind can remove the back button's listener.
     */
    private View viewSource;

    @Override
    @CallSuper
    public void unbind() {
        TransactionDetailsActivity target = this.target;
        // Clearing target first means a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvBalance = null;
        target.tvTransactionType = null;
        target.tvSerialNumber = null;
        target.tvTransactionTime = null;
        target.tvTransactionState = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
