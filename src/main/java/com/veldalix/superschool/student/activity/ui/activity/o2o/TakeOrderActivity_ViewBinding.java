/*
 * Binds the views of a TakeOrderActivity layout into that activity's fields and later detaches
 * them. The constructor finds each view by resource id under a root view and stores it into the
 * matching activity field. For the ten clickable views it also keeps its own reference and
 * attaches a debouncing listener that forwards every click to the activity's single
 * onViewClicked(View) method. unbind() reverses all of this: it nulls the activity fields, removes
 * the listeners and drops its references, and it may succeed only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * Holds the activity and the views that carry listeners, so unbind() can reach both after
 * construction. The activity must declare every field assigned here and an onViewClicked(View)
 * method.
 */
public class TakeOrderActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and set back to null by unbind(); a null value marks the binding as
     * already released.
     */
    private TakeOrderActivity target;

    /**
     * Each ...ClickView field keeps a view that got a listener, so unbind() can remove that
     * listener without looking the view up again.
     */
    private View deliveryClickView;

    private View askforClickView;

    private View selectAddressClickView;

    /**
     * Not the same field as askforClickView above; the two names differ only in letter case. This
     * one holds the cl_ask_for container, the other holds the tv_type_askfor text view.
     */
    private View askForClickView;

    private View remarkClickView;

    private View payClickView;

    private View conponClickView;

    private View centerClickView;

    private View redPageClickView;

    private View openVipClickView;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found. The content view must already be set, or the required lookups throw.
     */
    @UiThread
    public TakeOrderActivity_ViewBinding(TakeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id throws IllegalStateException whose message
     * carries the description string, and a view of the wrong class fails in the cast step. A
     * layout change must therefore keep all these ids and view types.
     */
    @UiThread
    public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // points at both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_type_delivery, "field 'tvTypeDelivery' and method 'onViewClicked'");
        // The cast is a separate step from the lookup because the untyped view is still needed
        // below, for the saved reference and the listener.
        target.tvTypeDelivery = Utils.castView(view, R.id.tv_type_delivery, "field 'tvTypeDelivery'", PSTextView.class);
        deliveryClickView = view;
        // The debouncing listener drops a second click that arrives before the main thread runs
        // its re-enable post. A quick double tap on any of these views therefore reaches
        // onViewClicked once, and the activity tells the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type_askfor, "field 'tvTypeAskfor' and method 'onViewClicked'");
        target.tvTypeAskfor = Utils.castView(view, R.id.tv_type_askfor, "field 'tvTypeAskfor'", PSTextView.class);
        askforClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click binding use the combined find-and-cast call. They need no saved
        // reference, because unbind() only nulls the activity field for them.
        target.tvAccountAddress = Utils.findRequiredViewAsType(source, R.id.tv_account_address, "field 'tvAccountAddress'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountSex = Utils.findRequiredViewAsType(source, R.id.tv_account_sex, "field 'tvAccountSex'", TextView.class);
        target.tvAccountTel = Utils.findRequiredViewAsType(source, R.id.tv_account_tel, "field 'tvAccountTel'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_select_address, "field 'clSelectAddress' and method 'onViewClicked'");
        target.clSelectAddress = Utils.castView(view, R.id.cl_select_address, "field 'clSelectAddress'", ConstraintLayout.class);
        selectAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", ConstraintLayout.class);
        target.tvAskForTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_for_time, "field 'tvAskForTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_ask_for, "field 'clAskFor' and method 'onViewClicked'");
        target.clAskFor = Utils.castView(view, R.id.cl_ask_for, "field 'clAskFor'", ConstraintLayout.class);
        askForClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_remark, "field 'tvOrderRemark' and method 'onViewClicked'");
        target.tvOrderRemark = Utils.castView(view, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
        remarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", PSTextView.class);
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.totalGoodPrice = Utils.findRequiredViewAsType(source, R.id.total_good_price, "field 'totalGoodPrice'", TextView.class);
        target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
        target.tvPagePrice = Utils.findRequiredViewAsType(source, R.id.tv_page_price, "field 'tvPagePrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_conpon_price, "field 'tvConponPrice' and method 'onViewClicked'");
        target.tvConponPrice = Utils.castView(view, R.id.tv_conpon_price, "field 'tvConponPrice'", TextView.class);
        conponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center_price, "field 'tvCenterPrice' and method 'onViewClicked'");
        target.tvCenterPrice = Utils.castView(view, R.id.tv_center_price, "field 'tvCenterPrice'", TextView.class);
        centerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_delivert is a separate id and field from ll_delivery above, and both must exist in
        // the layout.
        target.llDelivert = Utils.findRequiredViewAsType(source, R.id.ll_delivert, "field 'llDelivert'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_red_page, "field 'ivRedPage' and method 'onViewClicked'");
        target.ivRedPage = Utils.castView(view, R.id.iv_red_page, "field 'ivRedPage'", ImageView.class);
        redPageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last binding. If any earlier lookup throws, the constructor never returns, so no binding
        // object exists on which unbind() could later be called.
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
        target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", PSTextView.class);
        openVipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOrderActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first so the binding counts as released, while the local copy is
        // still used for the resets below.
        this.target = null;

        // Afterwards the activity's view fields are null, so activity code that runs later and
        // touches them without a null check gets a NullPointerException.
        target.tvTypeDelivery = null;
        target.tvTypeAskfor = null;
        target.tvAccountAddress = null;
        target.tvAccountName = null;
        target.tvAccountSex = null;
        target.tvAccountTel = null;
        target.llName = null;
        target.clSelectAddress = null;
        target.tvDelivery = null;
        target.tvDeliveryTime = null;
        target.llDelivery = null;
        target.tvAskForTime = null;
        target.clAskFor = null;
        target.rvGoods = null;
        target.tvOrderRemark = null;
        target.tvTotalPrice = null;
        target.tvPay = null;
        target.tvSelectAddress = null;
        target.totalGoodPrice = null;
        target.tvDeliveryPrice = null;
        target.tvPagePrice = null;
        target.tvDiscountPrice = null;
        target.tvConponPrice = null;
        target.tvCenterPrice = null;
        target.llDelivert = null;
        target.ivRedPage = null;
        target.tvOpenVip = null;

        // Each anonymous listener captures the activity, so removing it stops the view from
        // keeping the activity reachable. The reference is dropped only after that removal.
        deliveryClickView.setOnClickListener(null);
        deliveryClickView = null;
        askforClickView.setOnClickListener(null);
        askforClickView = null;
        selectAddressClickView.setOnClickListener(null);
        selectAddressClickView = null;
        askForClickView.setOnClickListener(null);
        askForClickView = null;
        remarkClickView.setOnClickListener(null);
        remarkClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;
        conponClickView.setOnClickListener(null);
        conponClickView = null;
        centerClickView.setOnClickListener(null);
        centerClickView = null;
        redPageClickView.setOnClickListener(null);
        redPageClickView = null;
        openVipClickView.setOnClickListener(null);
        openVipClickView = null;

    }
}
