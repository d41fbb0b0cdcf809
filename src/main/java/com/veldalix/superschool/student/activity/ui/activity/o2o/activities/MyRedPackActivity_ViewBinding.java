/*
 * Connects MyRedPackActivity's annotated view fields and its onClick handler to views in a layout
 * tree, and undoes that on unbind. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument constructor looks each view up by id through Utils, which
 * fails if a required view is missing or has the wrong type. The two click targets are kept in
 * fields so unbind can detach their listeners afterwards.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class MyRedPackActivity_ViewBinding implements Unbinder {
  private MyRedPackActivity target;

  private View view7f090034;

  private View view7f090183;

  @UiThread
  public MyRedPackActivity_ViewBinding(MyRedPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedPackActivity_ViewBinding(final MyRedPackActivity target, View source) {
    this.target = target;

    View view;
    target.rbUnused = Utils.findRequiredViewAsType(source, R.id.rb_unused, "field 'rbUnused'", RadioButton.class);
    target.rbUsed = Utils.findRequiredViewAsType(source, R.id.rb_used, "field 'rbUsed'", RadioButton.class);
    target.rbOverdue = Utils.findRequiredViewAsType(source, R.id.rb_overdue, "field 'rbOverdue'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    view7f090034 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked view to
    // target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_with, "method 'onClick'");
    view7f090183 = view;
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
    MyRedPackActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the mrlBase null checks in MyRedPackActivity skip replies
    // that arrive after unbinding.
    target.rbUnused = null;
    target.rbUsed = null;
    target.rbOverdue = null;
    target.rgTab = null;
    target.rvDetails = null;
    target.tv_money = null;
    target.mrlBase = null;

    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
