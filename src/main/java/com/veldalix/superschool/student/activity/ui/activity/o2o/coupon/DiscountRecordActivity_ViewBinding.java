/*
 * Wires a DiscountRecordActivity to its layout. The constructor looks up the month label, the
 * record list and the refresh layout by id and stores them in the activity's fields, and it sends
 * taps on the month label to onViewClicked. unbind later undoes all of this, and it may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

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

public class DiscountRecordActivity_ViewBinding implements Unbinder {
  private DiscountRecordActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set on the month label.
   */
  private View view2131299716;

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target) {
    // With no explicit source, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecordActivity_ViewBinding(final DiscountRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131299716 = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.mrlRecord = Utils.findRequiredViewAsType(source, R.id.mrl_record, "field 'mrlRecord'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRecordActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.rvRecord = null;
    target.mrlRecord = null;

    view2131299716.setOnClickListener(null);
    view2131299716 = null;
  }
}
