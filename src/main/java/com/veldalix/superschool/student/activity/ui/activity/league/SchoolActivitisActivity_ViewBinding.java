/*
 * Fills SchoolActivitisActivity's five bound fields from views under a root view and clears them
 * again on unbind, following ButterKnife's Unbinder contract. Construction must come before the
 * single allowed unbind.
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

public class SchoolActivitisActivity_ViewBinding implements Unbinder {
  private SchoolActivitisActivity target;

  @UiThread
  public SchoolActivitisActivity_ViewBinding(SchoolActivitisActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivitisActivity_ViewBinding(SchoolActivitisActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBase'", RecyclerView.class);
    // Requested as MyRefreshLayout. A layout using another class for srl_base_list fails here with
    // an exception naming refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'refreshLayout'", MyRefreshLayout.class);
    target.infoHelp = Utils.findRequiredViewAsType(source, R.id.info_help, "field 'infoHelp'", TextView.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolActivitisActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same five fields the constructor set. Any field added there must be nulled here
    // too.
    target.title = null;
    target.rvBase = null;
    target.refreshLayout = null;
    target.infoHelp = null;
    target.lv_alq_nodata = null;
  }
}
