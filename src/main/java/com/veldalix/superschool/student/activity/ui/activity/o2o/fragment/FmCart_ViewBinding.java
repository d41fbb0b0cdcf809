/*
 * Butter Knife view binding for FmCart: the constructor looks up the RecyclerView and refresh
 * layout in the inflated view and writes them into the fragment's fields, and unbind clears them.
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

public class FmCart_ViewBinding implements Unbinder {
  private FmCart target;

  @UiThread
  public FmCart_ViewBinding(FmCart target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    target.mrlCart = Utils.findRequiredViewAsType(source, R.id.mrl_cart, "field 'mrlCart'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmCart target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCart = null;
    target.mrlCart = null;
  }
}
