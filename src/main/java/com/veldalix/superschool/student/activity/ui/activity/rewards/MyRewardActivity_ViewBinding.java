/*
 * Attaches click listeners to MyRewardActivity's four menu rows, each passing the clicked view to
 * btn1, and removes them on unbind. Each row's view is kept in its own field so unbind can detach
 * exactly the listener it set. The listeners debounce, so a quick second tap on a row is ignored
 * rather than opening the screen twice. No activity fields are bound, so unbind only detaches
 * listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  private View view2131298503;

  private View view2131298501;

  private View view2131298504;

  private View view2131298502;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the row id is missing from the layout; the same local variable is reused
    // for each row.
    view = Utils.findRequiredView(source, R.id.rl_fmr_getraw, "method 'btn1'");
    view2131298503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fmr_apply, "method 'btn1'");
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fmr_myapply, "method 'btn1'");
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fmr_apply_status, "method 'btn1'");
    view2131298502 = view;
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
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the activity, and clearing the field drops the
    // view.
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
    view2131298502.setOnClickListener(null);
    view2131298502 = null;
  }
}
