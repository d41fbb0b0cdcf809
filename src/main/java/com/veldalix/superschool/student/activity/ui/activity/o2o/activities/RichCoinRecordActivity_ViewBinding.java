/*
 * Binds the record activity's three field views and routes clicks on the back and go-make views to
 * its onClick; unbind clears those fields and listeners and throws if called a second time.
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

public class RichCoinRecordActivity_ViewBinding implements Unbinder {
  private RichCoinRecordActivity target;

  private View merchantDetailsBackView;
  private View tvGoMakeView;

  @UiThread
  public RichCoinRecordActivity_ViewBinding(RichCoinRecordActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichCoinRecordActivity_ViewBinding(final RichCoinRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // has the wrong view type.
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    merchantDetailsBackView = view;
    // Debounces rapid repeat clicks, then forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_make, "method 'onClick'");
    tvGoMakeView = view;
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
    RichCoinRecordActivity target = this.target;
    // Clearing target first means a repeated unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetails = null;
    target.mrlBase = null;
    target.tv_money = null;

    // Detaching the listeners stops the back and go-make views from reaching the activity after
    // unbind.
    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
    tvGoMakeView.setOnClickListener(null);
    tvGoMakeView = null;
  }
}
