/*
 * Connects a ChoosePayActivity to its layout: fifteen view fields are looked up and cast, and
 * three of those views (the ll_wx and ll_zfb rows and the btn_sub button) get debounced click
 * listeners. All three listeners forward to the activity's single onViewClicked, which must tell
 * them apart by the view it receives. The three clickable views are also held in this object's own
 * fields. That lets unbind detach their listeners after it has nulled the activity's fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;

public class ChoosePayActivity_ViewBinding implements Unbinder {
    private ChoosePayActivity target;

    /**
     * Holds the ll_wx view only so unbind can remove its listener; the two fields below do the
     * same for ll_zfb and btn_sub.
     */
    private View view2131297967;
    private View view2131297972;
    private View view2131296467;

    @UiThread
    public ChoosePayActivity_ViewBinding(ChoosePayActivity target) {
        // Uses the window's decor view as root, so lookups cover the entire activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePayActivity_ViewBinding(final ChoosePayActivity target, View source) {
        this.target = target;

        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalState = Utils.findRequiredViewAsType(source, R.id.tv_total_state, "field 'tvTotalState'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.p_chart, "field 'chart'", MyPieChart.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
        // Lookup and cast are split because the same View is needed both for the field and for the
        // listener; the text names both so a missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
        view2131297967 = view;
        // A debouncing listener drops a click that arrives while a previous debounced click is
        // still being handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can branch on its id; the
                // ll_zfb and btn_sub listeners below rely on the same call.
                target.onViewClicked(p0);
            }
        });
        target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
        target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
        target.llZfb = Utils.castView(view1, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
        view2131297972 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view2, R.id.btn_sub, "field 'btnSub'", Button.class);
        view2131296467 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linear_kxtongji = Utils.findRequiredViewAsType(source, R.id.linear_kxtongji, "field 'linear_kxtongji'", LinearLayout.class);
        target.tv_kxtongji = Utils.findRequiredViewAsType(source, R.id.tv_kxtongji, "field 'tv_kxtongji'", TextView.class);
        target.tv_ac_djk_money = Utils.findRequiredViewAsType(source, R.id.tv_ac_djk_money, "field 'tv_ac_djk_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePayActivity target = this.target;
        // A second unbind throws here instead of clearing fields on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first makes any later call fail at the guard.
        this.target = null;

        target.rvPayment = null;
        target.tvTotalPrice = null;
        target.tvTotalState = null;
        target.chart = null;
        target.ivWx = null;
        target.ivWxState = null;
        target.llWx = null;
        target.ivZfb = null;
        target.ivZfbState = null;
        target.llZfb = null;
        target.llPay = null;
        target.btnSub = null;
        target.linear_kxtongji = null;
        target.tv_kxtongji = null;
        target.tv_ac_djk_money = null;

        // The listeners capture the activity, so removing them lets the views stop referencing it.
        // This works after the activity's fields are nulled because the views are read from this
        // object's own fields.
        view2131297967.setOnClickListener(null);
        view2131297967 = null;
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
    }
}
