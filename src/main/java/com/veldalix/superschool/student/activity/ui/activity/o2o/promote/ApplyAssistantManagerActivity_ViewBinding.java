/*
 * Binds the views of ApplyAssistantManagerActivity's layout into its fields with ButterKnife
 * helpers, and sends clicks on the back image and the right-hand text to the activity's single
 * onClick. The constructor searches the source view for each id, so the layout must already be
 * set. unbind clears every field and both click listeners, and it may be called only once per
 * binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ApplyAssistantManagerActivity_ViewBinding implements Unbinder {
  private ApplyAssistantManagerActivity target;

  /**
   * Held so that unbind can detach this view's listener after the target's fields are nulled.
   */
  private View merchantDetailsBackClickView;

  private View tvRightClickView;

  @UiThread
  public ApplyAssistantManagerActivity_ViewBinding(ApplyAssistantManagerActivity target) {
    // Searches the window's decor view, so each id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAssistantManagerActivity_ViewBinding(final ApplyAssistantManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted text names the field and the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "field 'merchantDetailsBack' and method 'onClick'");
    target.merchantDetailsBack = Utils.castView(view, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    merchantDetailsBackClickView = view;
    // The debouncing listener filters rapid repeat taps before it forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAssistantManagerActivity target = this.target;
    // A second unbind fails here instead of nulling fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantDetailsBack = null;
    target.tvRight = null;
    target.tvToolbarTitle = null;
    target.rvList = null;
    target.mrlBase = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    merchantDetailsBackClickView.setOnClickListener(null);
    merchantDetailsBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
