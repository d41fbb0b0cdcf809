/*
 * Binds the notice screen's tab row, list and refresh container from the inflated view to fields
 * of FmNotice, and nulls them again on unbind. None of these views gets a click listener, so
 * unbind only has to clear fields.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class FmNotice_ViewBinding implements Unbinder {
  private FmNotice target;

  @UiThread
  public FmNotice_ViewBinding(FmNotice target, View source) {
    this.target = target;

    target.tlNotice = Utils.findRequiredViewAsType(source, R.id.tl_notice, "field 'tlNotice'", TabLayout.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.mrlNotice = Utils.findRequiredViewAsType(source, R.id.mrl_notice, "field 'mrlNotice'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmNotice target = this.target;
    // A second unbind throws because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlNotice = null;
    target.rvNotice = null;
    target.mrlNotice = null;
  }
}
