/*
 * Finds the refresh layout and the list by id for InfoDetailsActivity, searching the window's
 * decor view when no root is given, and nulls both fields once in unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
  private InfoDetailsActivity target;

  @UiThread
  public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
    // Relies on the layout already being set, since the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target, View source) {
    this.target = target;

    // Throws with the field name if either id is missing or has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailsActivity target = this.target;
    // A repeated unbind throws here because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
  }
}
