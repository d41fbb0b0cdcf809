/*
 * Binds QianDaoHistoryActivity's three views, the TitleView, the SmartRefreshLayout and the
 * RecyclerView, either from an explicit source view or from the activity's decor view. unbind
 * reverses this by nulling each field. It must be called at most once per binding, because target
 * is cleared before the fields are released.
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

import lib.goaltall.core.widget.TitleView;

public class QianDaoHistoryActivity_ViewBinding implements Unbinder {
  private QianDaoHistoryActivity target;

  @UiThread
  public QianDaoHistoryActivity_ViewBinding(QianDaoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianDaoHistoryActivity_ViewBinding(QianDaoHistoryActivity target, View source) {
    this.target = target;

    // tv_abt_title is required here, so a layout without R.id.tv_abt_title makes construction
    // throw.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoHistoryActivity target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException rather than a
    // NullPointerException on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.refreshLayout = null;
    target.rv_base_list = null;
  }
}
