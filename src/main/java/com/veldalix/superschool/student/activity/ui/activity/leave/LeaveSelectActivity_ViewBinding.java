/*
 * Connects LeaveSelectActivity's menu RecyclerView to the view with id rv_wl_news, and sets it
 * back to null on unbind. The root is the window's decor view unless another view is passed in.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LeaveSelectActivity_ViewBinding implements Unbinder {
  private LeaveSelectActivity target;

  @UiThread
  public LeaveSelectActivity_ViewBinding(LeaveSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveSelectActivity_ViewBinding(LeaveSelectActivity target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveSelectActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
