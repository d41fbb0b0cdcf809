/*
 * Connects PayTuitionFee's listv field to the p_listv view and sends clicks on btn_next to its
 * next method. unbind clears the field and the listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class PayTuitionFee_ViewBinding implements Unbinder {
  private PayTuitionFee target;

  private View nextView;

  @UiThread
  public PayTuitionFee_ViewBinding(PayTuitionFee activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PayTuitionFee_ViewBinding(final PayTuitionFee target, View source) {
    this.target = target;

    target.listv = Utils.findRequiredViewAsType(source, R.id.p_listv, "field 'listv'", NoScrollListView.class);
    View view;
    // btn_next has no field; it is kept only in nextView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTuitionFee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listv = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
