/*
 * Butter Knife binding for CommissionSubsidiaryActivity: it finds seven required views in the
 * given root and assigns them to the activity's fields. It also sets debounced click listeners on
 * the back and withdraw views that call the activity's onClick. unbind nulls those fields and
 * removes the listeners, and it may be called only once.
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

public class CommissionSubsidiaryActivity_ViewBinding implements Unbinder {
  private CommissionSubsidiaryActivity target;

  /**
   * These two clickable views are not stored on the activity, so the binding keeps them in order
   * to detach their listeners.
   */
  private View merchantDetailsBackView;
  private View tvGoWithView;

  @UiThread
  public CommissionSubsidiaryActivity_ViewBinding(CommissionSubsidiaryActivity target) {
    // The window's decor view serves as the root, so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionSubsidiaryActivity_ViewBinding(final CommissionSubsidiaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.rbUnused = Utils.findRequiredViewAsType(source, R.id.rb_unused, "field 'rbUnused'", RadioButton.class);
    target.rbUsed = Utils.findRequiredViewAsType(source, R.id.rb_used, "field 'rbUsed'", RadioButton.class);
    target.rbOverdue = Utils.findRequiredViewAsType(source, R.id.rb_overdue, "field 'rbOverdue'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    merchantDetailsBackView = view;
    // Clicks that come in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_with, "method 'onClick'");
    tvGoWithView = view;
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
    CommissionSubsidiaryActivity target = this.target;
    // Calling unbind again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbUnused = null;
    target.rbUsed = null;
    target.rbOverdue = null;
    target.rgTab = null;
    target.rvDetails = null;
    target.tv_money = null;
    // After this the activity's mrlBase is null, and that is why the activity checks it before
    // ending the refresh.
    target.mrlBase = null;

    // Detaching the listeners removes their captured reference to the activity.
    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
    tvGoWithView.setOnClickListener(null);
    tvGoWithView = null;
  }
}
