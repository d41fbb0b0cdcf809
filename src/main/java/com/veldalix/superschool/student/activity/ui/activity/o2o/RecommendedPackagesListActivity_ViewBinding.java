/*
 * Binds refreshLayout, rvList and tvTime of RecommendedPackagesListActivity and routes clicks on
 * the back view to its onClick. unbind clears the fields and detaches that listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class RecommendedPackagesListActivity_ViewBinding implements Unbinder {
  private RecommendedPackagesListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View merchantDetailsBackView;

  @UiThread
  public RecommendedPackagesListActivity_ViewBinding(RecommendedPackagesListActivity target) {
    // Looks views up in the window's decor view, so this constructor needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedPackagesListActivity_ViewBinding(final RecommendedPackagesListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The back view is found only for its click handler and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    merchantDetailsBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPackagesListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.tvTime = null;

    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
  }
}
