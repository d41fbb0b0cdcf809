/*
 * Connects ProcessDetialFragment's three click handlers to views in its layout, and later releases
 * them. The constructor finds each required view by id and gives it a DebouncingOnClickListener
 * that calls btn1, btn2 or btn3 on the target. unbind clears those listeners and nulls the stored
 * views and the target.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ProcessDetialFragment_ViewBinding implements Unbinder {
  private ProcessDetialFragment target;

  private View view2131298503;

  private View view2131298501;

  private View view2131298502;

  @UiThread
  public ProcessDetialFragment_ViewBinding(final ProcessDetialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not under source, and the text names the method that
    // needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.rl_fmr_getraw, "method 'btn1'");
    view2131298503 = view;
    // The debouncing listener filters rapid repeated taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fmr_apply, "method 'btn2'");
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fmr_apply_status, "method 'btn3'");
    view2131298502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn3(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the fragment from views that may outlive it.
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131298502.setOnClickListener(null);
    view2131298502 = null;
  }
}
