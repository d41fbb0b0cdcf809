/*
 * Attaches RefundInfoActivity's annotated fields to views found in its layout and sends clicks on
 * tv_unapprove and tv_approve to onViewClicked. Each button is found once and used both as a typed
 * PSTextView field and as the holder of a debounced click listener. unbind nulls every field,
 * detaches both listeners and throws if it is called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class RefundInfoActivity_ViewBinding implements Unbinder {
    /**
     * A null value here marks the binding as already released.
     */
    private RefundInfoActivity target;

    /**
     * Kept so that unbind can remove the tv_approve click listener.
     */
    private View view2131299253;

    private View view2131300027;

    @UiThread
    public RefundInfoActivity_ViewBinding(RefundInfoActivity target) {
        // Searching from the decor view covers the whole window, so any id in the content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundInfoActivity_ViewBinding(final RefundInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        // One required lookup serves both the field and the click handler. castView then checks
        // that the view is a PSTextView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.tv_unapprove, "field 'tvUnapprove' and method 'onViewClicked'");
        target.tvUnapprove = Utils.castView(view, R.id.tv_unapprove, "field 'tvUnapprove'", PSTextView.class);
        view2131300027 = view;
        // Debounced so that a click straight after another handled click is ignored. Both buttons
        // share onViewClicked, which chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", PSTextView.class);
        view2131299253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining required lookups throw if the layout lacks the id or has another view type
        // there.
        target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.tvRefundInfoPz = Utils.findRequiredViewAsType(source, R.id.tv_refund_info_pz, "field 'tvRefundInfoPz'", TextView.class);
        target.llRefundInfoPz = Utils.findRequiredViewAsType(source, R.id.ll_refund_info_pz, "field 'llRefundInfoPz'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundInfoActivity target = this.target;
        // Stops a second unbind from running on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStoreIcon = null;
        target.tvStoreName = null;
        target.rvGoods = null;
        target.tvRefundReason = null;
        target.tvRefundPrice = null;
        target.tvRefundNumber = null;
        target.rvRefund = null;
        target.tvRefundTime = null;
        target.tvUnapprove = null;
        target.tvApprove = null;
        target.llApprove = null;
        target.rvPhoto = null;
        target.tvRefundInfoPz = null;
        target.llRefundInfoPz = null;

        // Detaching the listeners releases their captured activity reference, so the views no
        // longer keep it reachable.
        view2131299253.setOnClickListener(null);
        view2131299253 = null;
        view2131300027.setOnClickListener(null);
        view2131300027 = null;
    }
}
