/*
 * Connects the two rows of JiangChengFragment to btn1 and btn2 through debouncing click listeners.
 * It keeps each row view so that unbind can detach that row's listener later.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class JiangChengFragment_ViewBinding implements Unbinder {
  private JiangChengFragment target;

  private View view2131298469;

  private View view2131298468;

  @UiThread
  public JiangChengFragment_ViewBinding(final JiangChengFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_ajm_getraw, "method 'btn1'");
    view2131298469 = view;
    // DebouncingOnClickListener drops extra clicks that arrive while an earlier one is still being
    // handled, so a double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ajm_apply_status, "method 'btn2'");
    view2131298468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn2(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners removes the last references from the views to the fragment.
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298468.setOnClickListener(null);
    view2131298468 = null;
  }
}
