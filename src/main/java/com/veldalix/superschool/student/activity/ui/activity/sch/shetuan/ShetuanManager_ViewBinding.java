/*
 * Connects `ShetuanManager` to its layout by finding the three required layouts `lay_1` to
 * `lay_3`. Debounced click listeners send each one to its matching method on the activity.
 * `unbind` removes all three listeners, drops the view references, and throws if it was already
 * called.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ShetuanManager_ViewBinding implements Unbinder {
  private ShetuanManager target;

  private View lay1;

  private View lay2;

  private View lay3;

  @UiThread
  public ShetuanManager_ViewBinding(ShetuanManager target) {
    // Uses the window's decor view as the search root, so the three layouts must belong to the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShetuanManager_ViewBinding(final ShetuanManager target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; the fields `lay1` to `lay3` keep the
    // references that `unbind` needs.
    View view;
    // Throws if `lay_1` is missing from the layout; the quoted text names the target method in
    // that error.
    view = Utils.findRequiredView(source, R.id.lay_1, "method 'clientView'");
    lay1 = view;
    // Debouncing ignores a second tap while the first is being handled, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2, "method 'appRovalView'");
    lay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appRovalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_3, "method 'clientChengji'");
    lay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientChengji();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShetuanManager target = this.target;
    // Clearing `target` first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    lay1.setOnClickListener(null);
    lay1 = null;
    lay2.setOnClickListener(null);
    lay2 = null;
    lay3.setOnClickListener(null);
    lay3 = null;
  }
}
