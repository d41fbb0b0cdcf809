/*
 * Binds the RecyclerView with id rv_wl_news into HealthySelectActivity.rvMenu for the activity's
 * ButterKnife.bind call, and clears the field again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

/**
 * 健康登记
 */
public class HealthySelectActivity_ViewBinding implements Unbinder {
  private HealthySelectActivity target;

  @UiThread
  public HealthySelectActivity_ViewBinding(HealthySelectActivity target) {
    // Uses the window's decor view as the root, so the view is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthySelectActivity_ViewBinding(HealthySelectActivity target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthySelectActivity target = this.target;
    // Clearing target after the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
