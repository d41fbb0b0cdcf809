/*
 * Connects GetRewardActivity's refreshLayout and listV fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set. nodataLay is not bound here; init looks it up
 * instead.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GetRewardActivity_ViewBinding implements Unbinder {
  private GetRewardActivity target;

  @UiThread
  public GetRewardActivity_ViewBinding(GetRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRewardActivity_ViewBinding(GetRewardActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the layout or the view is not of the given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRewardActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
