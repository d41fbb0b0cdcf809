/*
 * Binds the refresh layout and list view of JiangLiListActivity and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JiangLiListActivity_ViewBinding implements Unbinder {
  private JiangLiListActivity target;

  @UiThread
  public JiangLiListActivity_ViewBinding(JiangLiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiangLiListActivity_ViewBinding(JiangLiListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The list is looked up under common_list, and a missing view or one of the wrong type makes
    // the lookup throw.
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiangLiListActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
