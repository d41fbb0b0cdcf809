/*
 * Finds the RecyclerView, refresh layout and empty-state layout of ToBeExamineLeagueFragment by
 * id, and releases them on unbind.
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

public class ToBeExamineLeagueFragment_ViewBinding implements Unbinder {
  private ToBeExamineLeagueFragment target;

  @UiThread
  public ToBeExamineLeagueFragment_ViewBinding(ToBeExamineLeagueFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view's type differs, so all three
    // ids must exist in the layout.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeExamineLeagueFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment holds no references to these views.
    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
