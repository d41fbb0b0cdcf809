/*
 * Butter Knife view binding for ApplyRecordFFragment: the constructor finds three views by id in
 * the fragment's root view and stores them in its fields, and unbind clears them again.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ApplyRecordFFragment_ViewBinding implements Unbinder {
  private ApplyRecordFFragment target;

  @UiThread
  public ApplyRecordFFragment_ViewBinding(ApplyRecordFFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain all three ids.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordFFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are no longer shown.
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
