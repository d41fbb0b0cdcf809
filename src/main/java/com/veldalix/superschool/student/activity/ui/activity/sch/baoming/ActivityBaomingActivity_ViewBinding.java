/*
 * Links ActivityBaomingActivity's refreshLayout and listV fields to their views by id and clears
 * them on unbind; nodataLay is left to the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ActivityBaomingActivity_ViewBinding implements Unbinder {
  private ActivityBaomingActivity target;

  @UiThread
  public ActivityBaomingActivity_ViewBinding(ActivityBaomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBaomingActivity_ViewBinding(ActivityBaomingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // both ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBaomingActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
