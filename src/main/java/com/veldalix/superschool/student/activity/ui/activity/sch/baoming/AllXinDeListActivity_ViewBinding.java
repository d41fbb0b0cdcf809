/*
 * Fills the screen's refreshLayout and listV fields by id, searching the decor view unless another
 * root is passed. unbind clears both fields and drops the activity, so each binding can be
 * released once.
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

public class AllXinDeListActivity_ViewBinding implements Unbinder {
  private AllXinDeListActivity target;

  @UiThread
  public AllXinDeListActivity_ViewBinding(AllXinDeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllXinDeListActivity_ViewBinding(AllXinDeListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of another view type, naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllXinDeListActivity target = this.target;
    // The first unbind clears target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
