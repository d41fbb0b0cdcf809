/*
 * Binds WaterSubsidiaryActivity's view fields to views in its layout and routes clicks on the
 * extract, back and right-hand title views to the activity's onClick. Each id must be present with
 * the expected type, or the bind fails with a message naming the field. The clickable views are
 * held here so unbind can detach their listeners. unbind nulls the bound fields and may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class WaterSubsidiaryActivity_ViewBinding implements Unbinder {
  private WaterSubsidiaryActivity target;

  /**
   * Holds the tv_extract view so unbind can remove its click listener.
   */
  private View view2131299457;

  /**
   * Holds the merchant_details_back view so unbind can remove its click listener.
   */
  private View view2131298208;

  /**
   * Holds the tv_right view so unbind can remove its click listener.
   */
  private View view2131299858;

  @UiThread
  public WaterSubsidiaryActivity_ViewBinding(WaterSubsidiaryActivity target) {
    // Uses the window's decor view, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterSubsidiaryActivity_ViewBinding(final WaterSubsidiaryActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view in activity_water_subsidiary makes this lookup fail and aborts
    // the bind.
    target.tvTotalBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_total_brokerage, "field 'tvTotalBrokerage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_extract, "field 'tvExtract' and method 'onClick'");
    target.tvExtract = Utils.castView(view, R.id.tv_extract, "field 'tvExtract'", TextView.class);
    view2131299457 = view;
    // Debounced listeners drop rapid repeated clicks before calling onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "field 'merchantDetailsBack' and method 'onClick'");
    target.merchantDetailsBack = Utils.castView(view, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is wired to onClick even though that case only breaks.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarDay = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbarDay'", Toolbar.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.tvWs = Utils.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterSubsidiaryActivity target = this.target;
    // A repeated unbind is caught here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTotalBrokerage = null;
    target.tvExtract = null;
    target.clTop = null;
    target.merchantDetailsBack = null;
    target.tvRight = null;
    target.tvToolbarTitle = null;
    target.toolbarDay = null;
    target.mrlBase = null;
    target.tvWs = null;

    // Listeners are detached before each held view reference is released.
    view2131299457.setOnClickListener(null);
    view2131299457 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131299858.setOnClickListener(null);
    view2131299858 = null;
  }
}
