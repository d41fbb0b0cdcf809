/*
 * Wires WelPromptDialog's two clickable ids to its onViewClicked handler without filling any
 * fields, since that dialog declares none. The constructor finds each view under a root, installs
 * a debouncing listener and keeps the view so unbind can later detach it.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WelPromptDialog_ViewBinding implements Unbinder {
  private WelPromptDialog target;

  private View viewLlClose;
  private View viewTvConfirm;

  @UiThread
  public WelPromptDialog_ViewBinding(WelPromptDialog target) {
    // Uses the window's decor view as root, and both ids must exist in the layout or the lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelPromptDialog_ViewBinding(final WelPromptDialog target, View source) {
    this.target = target;

    View view;
    // The message names only the method because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelPromptDialog target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listeners releases their hold on the dialog, since each one captures target.
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
