/*
 * Connects PayTuitionFeeDetail's fields to views found by id in a root view, and sends clicks on
 * ll_wx and ll_zfb to its sub method. The constructor stores each view it finds in the activity's
 * field. It also keeps the two clickable views here so that unbind can detach their listeners.
 * unbind clears every field and listener; calling it a second time throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableTextView;

public class PayTuitionFeeDetail_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PayTuitionFeeDetail target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View wxView;
    private View zfbView;

    @UiThread
    public PayTuitionFeeDetail_ViewBinding(PayTuitionFeeDetail target) {
        // Uses the window's decor view as the root, so the content view must already be set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayTuitionFeeDetail_ViewBinding(PayTuitionFeeDetail target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.listv1 = Utils.findRequiredViewAsType(source, R.id.p_listv_1, "field 'listv1'", NoScrollListView.class);
        target.listv2 = Utils.findRequiredViewAsType(source, R.id.p_listv_2, "field 'listv2'", NoScrollListView.class);
        target.shouldPayCont = Utils.findRequiredViewAsType(source, R.id.p_should_pay_amound, "field 'shouldPayCont'", LableTextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.p_chart, "field 'chart'", MyPieChart.class);
        target.laygreenTitle = Utils.findRequiredViewAsType(source, R.id.lay_green_title, "field 'laygreenTitle'", RelativeLayout.class);
        target.greenLayTitle = Utils.findRequiredViewAsType(source, R.id.green_lay_title, "field 'greenLayTitle'", TextView.class);
        target.greenLay = Utils.findRequiredViewAsType(source, R.id.green_lay, "field 'greenLay'", LinearLayout.class);
        target.deferStatus = Utils.findRequiredViewAsType(source, R.id.defer_status, "field 'deferStatus'", TextView.class);
        target.p_daijiao = Utils.findRequiredViewAsType(source, R.id.p_daijiao, "field 'p_daijiao'", LableTextView.class);
        target.p_status = Utils.findRequiredViewAsType(source, R.id.p_status, "field 'p_status'", LableTextView.class);
        target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        View view;
        // This view is both a field and a click source, so it is looked up once and then cast to
        // its field type.
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'sub'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        wxView = view;
        // The debouncing listener drops a click that arrives before ButterKnife has finished
        // handling the previous one, so rapid taps do not start two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sub(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'sub'");
        target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        zfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sub(p0);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayTuitionFeeDetail target = this.target;
        // Guards against a second unbind, since the fields and listeners have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listv1 = null;
        target.listv2 = null;
        target.shouldPayCont = null;
        target.chart = null;
        target.laygreenTitle = null;
        target.greenLayTitle = null;
        target.greenLay = null;
        target.deferStatus = null;
        target.p_daijiao = null;
        target.p_status = null;
        target.btnSub = null;
        target.rvPayment = null;
        target.llOther = null;
        target.llWx = null;
        target.llZfb = null;
        target.llPay = null;

        // Removing the listeners stops the views from calling sub on an activity whose fields are
        // now null.
        wxView.setOnClickListener(null);
        wxView = null;
        zfbView.setOnClickListener(null);
        zfbView = null;
    }
}
