/*
 * Connects the fragment's three view fields to views in its inflated layout, and clears them
 * again. The constructor looks up rv_base, mrl_base and lv_alq_nodata in source and stores them in
 * the fragment. unbind nulls those fields and target, so it works only once; a second call throws
 * IllegalStateException.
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

public class LeagueEvaluationProjectFragment_ViewBinding implements Unbinder {
  private LeagueEvaluationProjectFragment target;

  @UiThread
  public LeagueEvaluationProjectFragment_ViewBinding(LeagueEvaluationProjectFragment target,
          View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, rather than leaving the field null.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueEvaluationProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail on the check above.
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
  }
}
