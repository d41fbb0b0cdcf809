/*
 * Connects SelectPayWayActivity to its layout. It fills the image, row, button and text fields,
 * and sends clicks on the two payment rows and the submit button to onViewClicked. unbind nulls
 * every field and removes those three listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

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

public class SelectPayWayActivity_ViewBinding implements Unbinder {
  private SelectPayWayActivity target;

  /**
   * The three clicked views are held here so unbind can detach the listeners it installed.
   */
  private View llWxClickView;
  private View llZfbClickView;
  private View btnSubClickView;

  @UiThread
  public SelectPayWayActivity_ViewBinding(SelectPayWayActivity target) {
    // Without an explicit source, lookups run in the window's decor view, which must already hold
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayWayActivity_ViewBinding(final SelectPayWayActivity target, View source) {
    this.target = target;

    View view;
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    // A clickable view is found once as a plain View for the listener, then cast for the field;
    // castView throws if the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxClickView = view;
    // Each row gets its own debouncing listener, which ignores further clicks until the main
    // thread has handled the first, so a quick double tap calls onViewClicked once.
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
    llZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    // The submit button shares onViewClicked, where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPay and tvTip are bound only as fields, with no click handling.
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayWayActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    llZfbClickView.setOnClickListener(null);
    llZfbClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
