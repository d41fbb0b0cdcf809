/*
 * Binds QianDaoSetActivity's refresh layout and RecyclerView from the given source view, or from
 * the window's decor view by default, and nulls them in unbind. unbind clears target first, so a
 * second call fails with IllegalStateException.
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

public class QianDaoSetActivity_ViewBinding implements Unbinder {
  private QianDaoSetActivity target;

  @UiThread
  public QianDaoSetActivity_ViewBinding(QianDaoSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianDaoSetActivity_ViewBinding(QianDaoSetActivity target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout with matching types, or construction throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_base_list = null;
  }
}
