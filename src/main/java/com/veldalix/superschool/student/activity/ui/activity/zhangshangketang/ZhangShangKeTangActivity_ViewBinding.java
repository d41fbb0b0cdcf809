/*
 * Assigns ZhangShangKeTangActivity's banner pager, refresh layout and list fields from views found
 * by id, and clears them in unbind. No click handlers are bound here. Each lookup is required and
 * typed, so a missing id or a view of another class throws IllegalStateException rather than
 * leaving a null field.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhangShangKeTangActivity_ViewBinding implements Unbinder {
  private ZhangShangKeTangActivity target;

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(ZhangShangKeTangActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(ZhangShangKeTangActivity target, View source) {
    this.target = target;

    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangShangKeTangActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_fhl_banner = null;
    target.refreshLayout = null;
    target.rv_base_list = null;
  }
}
