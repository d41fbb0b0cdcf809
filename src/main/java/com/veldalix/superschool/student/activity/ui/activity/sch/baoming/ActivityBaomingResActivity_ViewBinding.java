/*
 * Finds the refresh layout and the list view in the given root (by default the window's decor
 * view) and stores them into ActivityBaomingResActivity, then nulls both on unbind. A missing or
 * wrongly typed view makes the lookup throw, and a second unbind throws IllegalStateException.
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

public class ActivityBaomingResActivity_ViewBinding implements Unbinder {
  private ActivityBaomingResActivity target;

  @UiThread
  public ActivityBaomingResActivity_ViewBinding(ActivityBaomingResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBaomingResActivity_ViewBinding(ActivityBaomingResActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The field listV is filled from the layout id common_list.
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBaomingResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
