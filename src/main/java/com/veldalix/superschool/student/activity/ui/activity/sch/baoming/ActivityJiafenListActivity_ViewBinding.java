/*
 * ButterKnife binder for ActivityJiafenListActivity. It assigns the refresh layout and list view
 * from the source view by id and clears them on unbind, and a missing id or wrong type makes the
 * lookup throw. nodataLay is not bound here; the activity finds it itself.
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

public class ActivityJiafenListActivity_ViewBinding implements Unbinder {
  private ActivityJiafenListActivity target;

  @UiThread
  public ActivityJiafenListActivity_ViewBinding(ActivityJiafenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJiafenListActivity_ViewBinding(ActivityJiafenListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJiafenListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
