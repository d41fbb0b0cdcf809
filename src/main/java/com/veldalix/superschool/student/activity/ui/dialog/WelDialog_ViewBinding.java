/*
 * Connects WelDialog's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under a root view and casts it to the field's type. For the three
 * clickable ids it also installs a listener that calls onViewClicked. Those clickable views are
 * kept here so unbind can detach their listeners after nulling the dialog's fields, and unbind may
 * run only once.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class WelDialog_ViewBinding implements Unbinder {
  private WelDialog target;

  /**
   * Kept only so unbind can remove the listeners installed on these views.
   */
  private View viewTvConfirm;
  private View viewTvCancel;
  private View viewLlClose;

  @UiThread
  public WelDialog_ViewBinding(WelDialog target) {
    // With no root given, views are searched under the dialog window's decor view, so the layout
    // must already be in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelDialog_ViewBinding(final WelDialog target, View source) {
    this.target = target;

    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    View view;
    // A required lookup fails with a message naming the field and method when the id is missing,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
    viewTvConfirm = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelDigTitle = Utils.findRequiredViewAsType(source, R.id.tv_wel_dig_title, "field 'tvWelDigTitle'", TextView.class);
    target.tvWelDigContent = Utils.findRequiredViewAsType(source, R.id.tv_wel_dig_content, "field 'tvWelDigContent'", TextView.class);
    target.tvWelDigContent1 = Utils.findRequiredViewAsType(source, R.id.tv_wel_dig_content1, "field 'tvWelDigContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", PSTextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelDigT = Utils.findRequiredViewAsType(source, R.id.tv_wel_dig_t, "field 'tvWelDigT'", TextView.class);
    target.tvWelDigContentb = Utils.findRequiredViewAsType(source, R.id.tv_wel_dig_contentb, "field 'tvWelDigContentb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPay = null;
    target.tvConfirm = null;
    target.tvWelDigTitle = null;
    target.tvWelDigContent = null;
    target.tvWelDigContent1 = null;
    target.tvCancel = null;
    target.llClose = null;
    target.tvWelDigT = null;
    target.tvWelDigContentb = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer keep the dialog reachable.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
  }
}
