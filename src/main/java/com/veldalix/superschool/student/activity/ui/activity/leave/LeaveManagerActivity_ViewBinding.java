/*
 * Binds LeaveManagerActivity to its layout with Butter Knife. The constructor looks up four
 * required views by ID into the activity's fields and sends clicks on ll_alm_more, through a
 * debouncing listener, to onViewClicked. unbind clears those fields and detaches the click
 * listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaveManagerActivity_ViewBinding implements Unbinder {
  private LeaveManagerActivity target;

  private View view1014;

  @UiThread
  public LeaveManagerActivity_ViewBinding(LeaveManagerActivity target) {
    // Views are searched under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManagerActivity_ViewBinding(final LeaveManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rv_alm_news = Utils.findRequiredViewAsType(source, R.id.rv_alm_news, "field 'rv_alm_news'", RecyclerView.class);
    target.rv_alm_deposit = Utils.findRequiredViewAsType(source, R.id.rv_alm_deposit, "field 'rv_alm_deposit'", RecyclerView.class);
    target.rv_alm_certificate_status = Utils.findRequiredViewAsType(source, R.id.rv_alm_certificate_status, "field 'rv_alm_certificate_status'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_alm_more, "method 'onViewClicked'");
    // The click view is kept so unbind can remove its listener.
    view1014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveManagerActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alm_news = null;
    target.rv_alm_deposit = null;
    target.rv_alm_certificate_status = null;
    target.refreshLayout = null;

    view1014.setOnClickListener(null);
    view1014 = null;
  }
}
