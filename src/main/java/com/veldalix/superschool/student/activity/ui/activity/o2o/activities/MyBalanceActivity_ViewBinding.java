/*
 * Connects MyBalanceActivity's six view fields and its back-button handler to views in its layout.
 * The constructor looks up and casts each view from the source, which by default is the decor
 * view, and gives the back view a debouncing listener that forwards to onClick. unbind clears the
 * fields and the listener, and it can run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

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

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * Kept so that unbind can remove the back view's listener, because the back view has no field on
   * the activity.
   */
  private View viewMerchantDetailsBack;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalanceNow = Utils.findRequiredViewAsType(source, R.id.tv_balance_now, "field 'tvBalanceNow'", TextView.class);
    target.rvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rvBalance'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_balance_now_tip = Utils.findRequiredViewAsType(source, R.id.tv_balance_now_tip, "field 'tv_balance_now_tip'", TextView.class);
    target.tv_record_tip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'tv_record_tip'", TextView.class);
    // The back view has only a method binding. Its click goes to target.onClick, which closes the
    // screen.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    viewMerchantDetailsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceNow = null;
    target.rvBalance = null;
    target.mrlBase = null;
    target.tv_toolbar_title = null;
    target.tv_balance_now_tip = null;
    target.tv_record_tip = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    viewMerchantDetailsBack.setOnClickListener(null);
    viewMerchantDetailsBack = null;
  }
}
