/*
 * Fills each @BindView field of SpikeOrdersListActivity by looking up its id under a source view,
 * and sets them all back to null in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails at bind time if an id is missing or its view has a different type, naming the field in the
 * message.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.StatusBar;

public class SpikeOrdersListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SpikeOrdersListActivity target;

  @UiThread
  public SpikeOrdersListActivity_ViewBinding(SpikeOrdersListActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeOrdersListActivity_ViewBinding(SpikeOrdersListActivity target, View source) {
    this.target = target;

    // The quoted field description only serves the error message when a view cannot be found or
    // cast.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
    target.merchantDetailsBack = Utils.findRequiredViewAsType(source, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    target.moerImg = Utils.findRequiredViewAsType(source, R.id.moer_img, "field 'moerImg'", ImageView.class);
    target.shareWx = Utils.findRequiredViewAsType(source, R.id.share_wx, "field 'shareWx'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarDay = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbarDay'", Toolbar.class);
    target.tvOftenBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_often_buy_tip, "field 'tvOftenBuyTip'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvOftenBuy = Utils.findRequiredViewAsType(source, R.id.rv_often_buy, "field 'rvOftenBuy'", RecyclerView.class);
    target.flOftenBuy = Utils.findRequiredViewAsType(source, R.id.fl_often_buy, "field 'flOftenBuy'", FrameLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mrlOrder = Utils.findRequiredViewAsType(source, R.id.mrl_order, "field 'mrlOrder'", MyRefreshLayout.class);
    target.three_tablayout = Utils.findRequiredViewAsType(source, R.id.three_tablayout, "field 'three_tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeOrdersListActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped and each field nulled so the binding no longer holds the
    // activity's views after unbind.
    this.target = null;

    target.statusBar = null;
    target.merchantDetailsBack = null;
    target.moerImg = null;
    target.shareWx = null;
    target.tvToolbarTitle = null;
    target.toolbarDay = null;
    target.tvOftenBuyTip = null;
    target.tvMore = null;
    target.rvOftenBuy = null;
    target.flOftenBuy = null;
    target.appbar = null;
    target.rvOrder = null;
    target.coordinatorLayout = null;
    target.mrlOrder = null;
    target.three_tablayout = null;
  }
}
