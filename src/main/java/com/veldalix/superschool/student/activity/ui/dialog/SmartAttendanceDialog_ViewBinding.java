/*
 * Wires SmartAttendanceDialog's annotated fields and click handler to views found under a root
 * view, and undoes this on unbind. The constructor resolves tv_title and tv_simple, then gives
 * tv_simple a debounced listener that calls onViewClicked. unbind clears the fields and that
 * listener and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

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

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View tvSimpleView;

  @UiThread
  public SmartAttendanceDialog_ViewBinding(SmartAttendanceDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so the dialog's
    // content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAttendanceDialog_ViewBinding(final SmartAttendanceDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing and include the quoted field
    // description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    tvSimpleView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so rapid
    // taps call onViewClicked once.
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
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSimple = null;

    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
  }
}
