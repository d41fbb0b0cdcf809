/*
 * Connects PayActivity's annotated fields to the views in its layout and sends clicks on the five
 * clickable areas to onViewClicked. The constructor looks up each view by id and attaches click
 * listeners, and unbind reverses both steps.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * Holds the activity and the clicked views, so that unbind can clear them later.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The five click targets are kept here only so that unbind can remove their listeners.
   */
  private View viewWx;
  private View viewZfb;
  private View viewWallet;
  private View viewSub;
  private View viewYe;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's view tree.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception when the id is absent or the view has a different
   * type, so the layout and the fields must match.
   */
  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    viewWx = view;
    // The debouncing listener collapses rapid repeated taps, which keeps a double tap on submit
    // from starting two payment requests.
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
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
    target.tvWalletBlance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_blance, "field 'tvWalletBlance'", TextView.class);
    target.ivWalletState = Utils.findRequiredViewAsType(source, R.id.iv_wallet_state, "field 'ivWalletState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", ConstraintLayout.class);
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", PSTextView.class);
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYeState = Utils.findRequiredViewAsType(source, R.id.iv_ye_state, "field 'ivYeState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ye, "field 'llYe' and method 'onViewClicked'");
    target.llYe = Utils.castView(view, R.id.ll_ye, "field 'llYe'", ConstraintLayout.class);
    viewYe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYeNum = Utils.findRequiredViewAsType(source, R.id.tv_ye_num, "field 'tvYeNum'", TextView.class);
  }

  /**
   * May run only once: a second call finds target null and throws. It nulls every bound field and
   * detaches the five click listeners, so no view keeps a reference back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.llWx = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llZfb = null;
    target.ivWallet = null;
    target.tvWalletBlance = null;
    target.ivWalletState = null;
    target.llWallet = null;
    target.llPay = null;
    target.btnSub = null;
    target.ivYeState = null;
    target.llYe = null;
    target.tvYeNum = null;

    viewWx.setOnClickListener(null);
    viewWx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewYe.setOnClickListener(null);
    viewYe = null;
  }
}
