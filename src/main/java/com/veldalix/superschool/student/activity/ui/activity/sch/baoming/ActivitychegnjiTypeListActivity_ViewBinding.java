/*
 * Fills the activity's refreshLayout and listV fields by id, searching the window's decor view
 * unless another root view is passed. unbind clears both fields and drops the held activity, so it
 * may only be called once per binding.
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

public class ActivitychegnjiTypeListActivity_ViewBinding implements Unbinder {
  private ActivitychegnjiTypeListActivity target;

  @UiThread
  public ActivitychegnjiTypeListActivity_ViewBinding(ActivitychegnjiTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitychegnjiTypeListActivity_ViewBinding(ActivitychegnjiTypeListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitychegnjiTypeListActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
