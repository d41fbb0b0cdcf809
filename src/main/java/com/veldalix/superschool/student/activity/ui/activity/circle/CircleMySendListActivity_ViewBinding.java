/*
 * Finds the refresh layout and the list view by id in the supplied root and assigns them to
 * CircleMySendListActivity's matching fields. A missing view or one of the wrong type makes
 * findRequiredViewAsType throw. unbind clears the fields once.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CircleMySendListActivity_ViewBinding implements Unbinder {
  private CircleMySendListActivity target;

  @UiThread
  public CircleMySendListActivity_ViewBinding(CircleMySendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMySendListActivity_ViewBinding(CircleMySendListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMySendListActivity target = this.target;
    // Throwing here makes a repeated unbind an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
