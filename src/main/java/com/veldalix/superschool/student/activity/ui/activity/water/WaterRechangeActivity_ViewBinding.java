/*
 * Connects WaterRechangeActivity's annotated fields to views in a source tree, and sends clicks on
 * the WeChat row, the Alipay row and the submit button to onViewClicked. The one-argument
 * constructor uses the window's decor view, so the layout must already be set; findRequiredView
 * throws if an ID is missing or has the wrong type. The three clickable views are also kept here
 * so that unbind can detach their listeners. unbind nulls the target's fields and throws
 * IllegalStateException on a second call.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WaterRechangeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and is the marker that bindings were already cleared.
   */
  private WaterRechangeActivity target;

  /**
   * view7f0a00d3 is ll_wx, view7f0a00d5 is ll_zfb and view7f0a00bc is btn_sub; these are kept only
   * so unbind can remove their listeners.
   */
  private View view7f0a00d3;

  private View view7f0a00d5;

  private View view7f0a00bc;

  @UiThread
  public WaterRechangeActivity_ViewBinding(WaterRechangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterRechangeActivity_ViewBinding(final WaterRechangeActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are bound in one typed lookup and are not kept here.
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    view7f0a00d3 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on a payment row or
    // the submit button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterRechangeActivity target = this.target;
    // A second unbind fails here instead of meeting already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrice = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.llWx = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llZfb = null;
    target.llPay = null;
    target.btnSub = null;

    // Detaching the listeners drops the views' hold on the anonymous listeners, which reference
    // the activity.
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
  }
}
