/*
 * Binds the exchange mall activity's views and click handlers. It looks up each required view by
 * id, stores it in the activity's fields, and routes clicks on five views to the activity's single
 * onClick. unbind reverses this by nulling the fields and detaching the listeners, and it may be
 * called only once.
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

public class RichCoinExchangeMallActivity_ViewBinding implements Unbinder {
  private RichCoinExchangeMallActivity target;

  private View tvGoMakeView;
  private View merchantDetailsBackView;
  private View tvMoneyTipView;
  private View llDbView;
  private View llCjView;

  @UiThread
  public RichCoinExchangeMallActivity_ViewBinding(RichCoinExchangeMallActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichCoinExchangeMallActivity_ViewBinding(final RichCoinExchangeMallActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is missing or
    // has the wrong view type, so a layout that drops one of these ids fails at bind time.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_go_make is both a field and a click target, so the view is cast after the lookup and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_go_make, "field 'tvGoMake' and method 'onClick'");
    target.tvGoMake = Utils.castView(view, R.id.tv_go_make, "field 'tvGoMake'", TextView.class);
    tvGoMakeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDh = Utils.findRequiredViewAsType(source, R.id.rv_dh, "field 'rvDh'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    merchantDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_tip, "method 'onClick'");
    tvMoneyTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_db, "method 'onClick'");
    llDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cj, "method 'onClick'");
    llCjView = view;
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
    RichCoinExchangeMallActivity target = this.target;
    // A second call throws; target is cleared first so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvGoMake = null;
    target.rvDh = null;
    target.mrlBase = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // handlers.
    tvGoMakeView.setOnClickListener(null);
    tvGoMakeView = null;
    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
    tvMoneyTipView.setOnClickListener(null);
    tvMoneyTipView = null;
    llDbView.setOnClickListener(null);
    llDbView = null;
    llCjView.setOnClickListener(null);
    llCjView = null;
  }
}
