/*
 * ButterKnife view binding for GetSupportActivity: the constructor fills its refreshLayout and
 * listV fields from the view tree, and unbind clears them once. nodataLay is not handled here.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GetSupportActivity_ViewBinding implements Unbinder {
  private GetSupportActivity target;

  @UiThread
  public GetSupportActivity_ViewBinding(GetSupportActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSupportActivity_ViewBinding(GetSupportActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSupportActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
