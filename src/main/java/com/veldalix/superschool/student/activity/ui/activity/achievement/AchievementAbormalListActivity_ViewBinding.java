/*
 * Connects the list screen's header button, RecyclerView, refresh layout and empty-state layout to
 * their views, and clears them on unbind. Each lookup fails with a message naming the field if its
 * id is missing or the view has another type. unbind throws if it is called twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AchievementAbormalListActivity_ViewBinding implements Unbinder {
  private AchievementAbormalListActivity target;

  @UiThread
  public AchievementAbormalListActivity_ViewBinding(AchievementAbormalListActivity target) {
    // Uses the activity's decor view as the root for all four lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementAbormalListActivity_ViewBinding(AchievementAbormalListActivity target,
      View source) {
    this.target = target;

    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
    // The field name nodataLay differs from its id lv_alq_sign_into_nodata; the error text uses
    // the field name.
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementAbormalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the activity first makes any later unbind hit the check above and throw.
    this.target = null;

    target.top_right = null;
    target.rv_list = null;
    target.sl_alq_sign_into_refreshLayout = null;
    target.nodataLay = null;
  }
}
