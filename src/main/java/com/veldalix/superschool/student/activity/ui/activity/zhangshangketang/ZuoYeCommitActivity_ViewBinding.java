/*
 * Fills ZuoYeCommitActivity's title, refresh layout and list fields with views looked up by id.
 * unbind sets those fields back to null, so the activity stops holding the views through them. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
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

public class ZuoYeCommitActivity_ViewBinding implements Unbinder {
  private ZuoYeCommitActivity target;

  @UiThread
  public ZuoYeCommitActivity_ViewBinding(ZuoYeCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoYeCommitActivity_ViewBinding(ZuoYeCommitActivity target, View source) {
    this.target = target;

    // These are required, typed lookups: a missing id or a view of another class throws
    // IllegalStateException instead of leaving the field null.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoYeCommitActivity target = this.target;
    // Nulling target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.refreshLayout = null;
    target.rv_base_list = null;
  }
}
