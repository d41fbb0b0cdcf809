/*
 * Connects a ChoosePayDialog's annotated fields to views found in a source view tree. It wires the
 * two option rows and the submit button to the dialog's onViewClicked, passing the clicked view.
 * Each required lookup throws if the id is missing or the view has the wrong type. The three
 * clickable views are kept here so unbind can remove their listeners after clearing every field on
 * the dialog; a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ChoosePayDialog_ViewBinding implements Unbinder {
  private ChoosePayDialog target;

  private View llWxView;

  private View llZfbView;

  private View btnSubView;

  @UiThread
  public ChoosePayDialog_ViewBinding(ChoosePayDialog target) {
    // Searches the dialog window's decor view, so the content holding all nine ids must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayDialog_ViewBinding(final ChoosePayDialog target, View source) {
    this.target = target;

    View view;
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    // Lookup and cast are split so the raw view can be stored here and also assigned to the typed
    // field.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxView = view;
    // Passing p0 lets onViewClicked switch on the view id. The debouncing listener ignores a click
    // that follows too closely on an earlier one.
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
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares the same handler, which tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPay and tvTip are only looked up and get no listener, so unbind needs no stored view for
    // them.
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivWx = null;
    target.ivWxState = null;
    target.llWx = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llZfb = null;
    target.btnSub = null;
    target.llPay = null;
    target.tvTip = null;

    // Listeners are removed through the views kept here, because the dialog's fields were already
    // nulled above.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
