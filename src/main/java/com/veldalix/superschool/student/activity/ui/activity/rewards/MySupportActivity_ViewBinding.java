/*
 * Attaches debouncing click listeners to MySupportActivity's three menu rows, each passing the
 * clicked view to btn1, and detaches them on unbind. Each row's view is held in its own field so
 * unbind can remove exactly the listener it set. Only methods are bound, so unbind has no activity
 * fields to clear.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MySupportActivity_ViewBinding implements Unbinder {
  private MySupportActivity target;

  private View view2131298477;

  private View view2131298478;

  private View view2131298479;

  @UiThread
  public MySupportActivity_ViewBinding(MySupportActivity target) {
    // Searches the window's decor view, which holds the rows only once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupportActivity_ViewBinding(final MySupportActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent from the layout; the same local variable is reused for
    // each row.
    view = Utils.findRequiredView(source, R.id.rl_ams_get_support, "method 'btn1'");
    view2131298477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ams_support_apply, "method 'btn1'");
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ams_support_apply_status, "method 'btn1'");
    view2131298479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases its reference to the activity, and clearing the field drops
    // the view.
    view2131298477.setOnClickListener(null);
    view2131298477 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131298479.setOnClickListener(null);
    view2131298479 = null;
  }
}
