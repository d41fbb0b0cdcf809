/*
 * Binds a SmartAttendanceDialog's title and clickable text views from a view tree and sends clicks
 * on the text view to the dialog's onViewClicked. unbind later clears those references and the
 * listener. The constructor must run before unbind, and unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SmartAttendanceDialog_ViewBinding implements Unbinder {
  private SmartAttendanceDialog target;

  private View tvSimpleView;

  @UiThread
  public SmartAttendanceDialog_ViewBinding(SmartAttendanceDialog target) {
    // With no source given, lookups search the dialog window's decor view, so the content holding
    // tv_title and tv_simple must already be set, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAttendanceDialog_ViewBinding(final SmartAttendanceDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    // Kept so unbind can still detach the listener after the dialog's own field has been nulled.
    tvSimpleView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAttendanceDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSimple = null;

    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
  }
}
