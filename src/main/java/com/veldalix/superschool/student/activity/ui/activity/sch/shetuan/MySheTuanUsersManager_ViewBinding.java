/*
 * Binds the member-manager activity's three view fields by id from the activity's window or a
 * given root view, and clears them again in unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class MySheTuanUsersManager_ViewBinding implements Unbinder {
  private MySheTuanUsersManager target;

  @UiThread
  public MySheTuanUsersManager_ViewBinding(MySheTuanUsersManager target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanUsersManager_ViewBinding(MySheTuanUsersManager target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", NoScrollListView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.lay_usercount = Utils.findRequiredViewAsType(source, R.id.lay_usercount, "field 'lay_usercount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanUsersManager target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.no_data = null;
    target.lay_usercount = null;
  }
}
