/*
 * Binds refreshLayout and listV of MySheTuanJingFeiListActivity to views found by id, failing if
 * either is missing or of the wrong type; unbind clears both and may run only once. nodataLay is
 * not handled here because the activity finds it itself.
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

public class MySheTuanJingFeiListActivity_ViewBinding implements Unbinder {
  private MySheTuanJingFeiListActivity target;

  @UiThread
  public MySheTuanJingFeiListActivity_ViewBinding(MySheTuanJingFeiListActivity target) {
    // The decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanJingFeiListActivity_ViewBinding(MySheTuanJingFeiListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanJingFeiListActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
