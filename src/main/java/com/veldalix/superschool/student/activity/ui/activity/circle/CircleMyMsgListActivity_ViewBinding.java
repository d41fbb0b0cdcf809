/*
 * Looks up the refresh layout and the shared list view by id under the given root and stores them
 * in the matching CircleMyMsgListActivity fields. The one-argument constructor searches the
 * window's decor view, so it only works after the content view is set. unbind nulls those fields
 * and the held target.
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

public class CircleMyMsgListActivity_ViewBinding implements Unbinder {
  private CircleMyMsgListActivity target;

  @UiThread
  public CircleMyMsgListActivity_ViewBinding(CircleMyMsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMyMsgListActivity_ViewBinding(CircleMyMsgListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMyMsgListActivity target = this.target;
    // A cleared target marks bindings already released, so a second unbind fails fast instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
