/*
 * Connects ALlLeagueActivitisActivity's view fields to the views in its layout, and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument constructor looks up each id and assigns it to the matching field, failing if a
 * view is missing or of the wrong type. unbind nulls every field and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ALlLeagueActivitisActivity_ViewBinding implements Unbinder {
  private ALlLeagueActivitisActivity target;

  @UiThread
  public ALlLeagueActivitisActivity_ViewBinding(ALlLeagueActivitisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALlLeagueActivitisActivity_ViewBinding(ALlLeagueActivitisActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its error text, so a layout missing one of these ids
    // fails with that field's name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'refreshLayout'", MyRefreshLayout.class);
    target.infoHelp = Utils.findRequiredViewAsType(source, R.id.info_help, "field 'infoHelp'", TextView.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALlLeagueActivitisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvBase = null;
    target.refreshLayout = null;
    target.infoHelp = null;
    target.lv_alq_nodata = null;
  }
}
