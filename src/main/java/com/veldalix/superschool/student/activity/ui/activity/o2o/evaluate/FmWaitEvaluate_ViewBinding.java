/*
 * Assigns FmWaitEvaluate's rvEvaluate and mrlEvaluate from views required under the given root, so
 * a layout lacking either id fails during binding. unbind releases both fields and clears the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class FmWaitEvaluate_ViewBinding implements Unbinder {
  private FmWaitEvaluate target;

  @UiThread
  public FmWaitEvaluate_ViewBinding(FmWaitEvaluate target, View source) {
    this.target = target;

    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.mrlEvaluate = Utils.findRequiredViewAsType(source, R.id.mrl_evaluate, "field 'mrlEvaluate'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmWaitEvaluate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above reject a repeated unbind.
    this.target = null;

    target.rvEvaluate = null;
    target.mrlEvaluate = null;
  }
}
