/*
 * Connects the fragment's two view fields to views found by id under the given root, failing if a
 * view is missing or has the wrong type, and clears them again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class PlatformCoupFragment_ViewBinding implements Unbinder {
  private PlatformCoupFragment target;

  @UiThread
  public PlatformCoupFragment_ViewBinding(PlatformCoupFragment target, View source) {
    this.target = target;

    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.mrlEvaluate = Utils.findRequiredViewAsType(source, R.id.mrl_evaluate, "field 'mrlEvaluate'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCoupFragment target = this.target;
    // A second unbind throws because target is nulled by the first; the fields are then cleared so
    // the fragment keeps no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluate = null;
    target.mrlEvaluate = null;
  }
}
