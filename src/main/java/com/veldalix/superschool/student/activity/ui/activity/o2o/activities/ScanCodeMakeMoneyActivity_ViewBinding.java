/*
 * Binds ScanCodeMakeMoneyActivity's four view fields by id and routes clicks on three views to its
 * single onClick, which tells them apart by id. References to the three clickable views are kept
 * only so that unbind can detach their listeners. The one-argument constructor searches the
 * window's decor view, and unbind clears every field and listener and may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ScanCodeMakeMoneyActivity_ViewBinding implements Unbinder {
    private ScanCodeMakeMoneyActivity target;

    @UiThread
    public ScanCodeMakeMoneyActivity_ViewBinding(ScanCodeMakeMoneyActivity target) {
        // Views are searched under the decor view, so the activity's layout must already be in
        // place or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanCodeMakeMoneyActivity_ViewBinding(ScanCodeMakeMoneyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.mrlBase = Utils.findRequiredViewAsType(source,R.id.mrl_base,"field 'mrlBase'", MyRefreshLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tv_bottom_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
        viewSource = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view variable is reused for each clickable view, so each one is also stored in
        // its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.cl_make_money, "method 'onClick'");
        targetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_hb, "method 'onClick'");
        tv_right_hb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * These three fields exist only so that unbind can remove the click listeners it set on these
     * views.
     */
    private View viewSource;
    private View targetView;
    private View tv_right_hb;

    @Override
    @CallSuper
    public void unbind() {
        ScanCodeMakeMoneyActivity target = this.target;
        // The target is cleared before anything else, so a second call to unbind finds null and
        // throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
        target.mrlBase = null;
        target.tvMoney = null;
        target.tv_bottom_tip2 = null;
        // Listeners are removed from the views themselves, because the views can outlive this
        // binding object.
        viewSource.setOnClickListener(null);
        viewSource = null;
        targetView.setOnClickListener(null);
        targetView = null;
        tv_right_hb.setOnClickListener(null);
        tv_right_hb = null;
    }
}
