/*
 * Connects CancellationLeaveListActivity's three view fields to views looked up by id under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so a missing id or a wrong view type fails at bind
 * time rather than later in use.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CancellationLeaveListActivity_ViewBinding implements Unbinder {
  private CancellationLeaveListActivity target;

  @UiThread
  public CancellationLeaveListActivity_ViewBinding(CancellationLeaveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationLeaveListActivity_ViewBinding(CancellationLeaveListActivity target,
      View source) {
    this.target = target;

    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationLeaveListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.listV = null;
  }
}
