/*
 * Connects MyApplyingFragment's rvBase, refreshLayout and lv_alq_nodata fields to the views with
 * matching ids in the inflated layout. unbind sets those fields and the stored target to null.
 * Because target is cleared, calling unbind a second time throws IllegalStateException.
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

public class MyApplyingFragment_ViewBinding implements Unbinder {
  private MyApplyingFragment target;

  @UiThread
  public MyApplyingFragment_ViewBinding(MyApplyingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, so a
    // layout mismatch fails here instead of later.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind trip the check above.
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
