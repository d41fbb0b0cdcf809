/*
 * Finds the five views of the all-associations list screen and puts them into the activity's
 * public and package fields, and clears them again on unbind. It registers no click listeners, so
 * unbind only has to null the fields. Each lookup throws if its id is missing from the layout or
 * the view has the wrong type.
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

public class AllSchoolLeagueActivity_ViewBinding implements Unbinder {
  private AllSchoolLeagueActivity target;

  @UiThread
  public AllSchoolLeagueActivity_ViewBinding(AllSchoolLeagueActivity target) {
    // The one-argument form uses the window's decor view, so every view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSchoolLeagueActivity_ViewBinding(AllSchoolLeagueActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'refreshLayout'", MyRefreshLayout.class);
    target.infoHelp = Utils.findRequiredViewAsType(source, R.id.info_help, "field 'infoHelp'", TextView.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled first, so a second call hits the check and throws instead of
    // clearing the fields twice.
    AllSchoolLeagueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvBase = null;
    target.refreshLayout = null;
    target.infoHelp = null;
    target.lv_alq_nodata = null;
  }
}
