/*
 * Connects SheTuanInfoListActivity's refresh layout and list view to the views with ids
 * refreshLayout and common_list, and clears both on unbind. The no-data layout is not bound here,
 * which is why the activity looks it up itself. A missing id or wrong view type makes the lookup
 * throw, and a second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SheTuanInfoListActivity_ViewBinding implements Unbinder {
  private SheTuanInfoListActivity target;

  @UiThread
  public SheTuanInfoListActivity_ViewBinding(SheTuanInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheTuanInfoListActivity_ViewBinding(SheTuanInfoListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheTuanInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
