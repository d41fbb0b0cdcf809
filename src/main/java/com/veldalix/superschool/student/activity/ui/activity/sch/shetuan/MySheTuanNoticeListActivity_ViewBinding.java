/*
 * Connects the refresh layout and the common_list ListView to MySheTuanNoticeListActivity from the
 * given root view, and unbind() clears both. The empty-state layout is not bound here; the
 * activity's init looks it up itself.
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

public class MySheTuanNoticeListActivity_ViewBinding implements Unbinder {
  private MySheTuanNoticeListActivity target;

  @UiThread
  public MySheTuanNoticeListActivity_ViewBinding(MySheTuanNoticeListActivity target) {
    // The search runs on the decor view, so it must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanNoticeListActivity_ViewBinding(MySheTuanNoticeListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanNoticeListActivity target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
