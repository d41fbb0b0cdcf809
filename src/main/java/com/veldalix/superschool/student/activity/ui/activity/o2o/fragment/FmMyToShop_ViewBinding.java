/*
 * Connects FmMyToShop's two bound fields to views in the inflated layout. Unbinding clears them
 * again.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class FmMyToShop_ViewBinding implements Unbinder {
  private FmMyToShop target;

  @UiThread
  public FmMyToShop_ViewBinding(FmMyToShop target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the requested type.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.mrlEvaluate = Utils.findRequiredViewAsType(source, R.id.mrl_evaluate, "field 'mrlEvaluate'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmMyToShop target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluate = null;
    target.mrlEvaluate = null;
  }
}
