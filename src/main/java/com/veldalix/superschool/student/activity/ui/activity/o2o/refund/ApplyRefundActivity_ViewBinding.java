/*
 * Binds ApplyRefundActivity's store, goods list, refund and reason fields to views by id and
 * routes debounced taps on tv_save to onViewClicked. The two-argument constructor does the work
 * against any root view, while the one-argument form passes the activity's decor view. unbind
 * reverses the binding: it nulls each field, removes the tv_save listener, and throws if called
 * twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * 申请退款
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * Only tv_save carries a listener, so it is the one view kept for unbind.
   */
  private View tvSaveView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with an exception naming the field when an id is missing from
    // the layout or has another view type.
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    // The four reason buttons are bound as separate fields, and nothing here groups them or reads
    // their state.
    target.rbReason1 = Utils.findRequiredViewAsType(source, R.id.rb_reason1, "field 'rbReason1'", RadioButton.class);
    target.rbReason2 = Utils.findRequiredViewAsType(source, R.id.rb_reason2, "field 'rbReason2'", RadioButton.class);
    target.rbReason3 = Utils.findRequiredViewAsType(source, R.id.rb_reason3, "field 'rbReason3'", RadioButton.class);
    target.rbReason4 = Utils.findRequiredViewAsType(source, R.id.rb_reason4, "field 'rbReason4'", RadioButton.class);
    // Found untyped first so that the same view gets both the field assignment and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.rvGoods = null;
    target.tvRefundPrice = null;
    target.tvRefundNumber = null;
    target.rbReason1 = null;
    target.rbReason2 = null;
    target.rbReason3 = null;
    target.rbReason4 = null;
    target.tvSave = null;

    // Detaching the listener stops later taps from reaching the released activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
