/*
 * Connects LeaseManageActivity's rvMenu field to the rv_wl_news RecyclerView and clears it again
 * on unbind(), as a ButterKnife Unbinder.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LeaseManageActivity_ViewBinding implements Unbinder {
  private LeaseManageActivity target;

  @UiThread
  public LeaseManageActivity_ViewBinding(LeaseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseManageActivity_ViewBinding(LeaseManageActivity target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseManageActivity target = this.target;
    // A second unbind() fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
