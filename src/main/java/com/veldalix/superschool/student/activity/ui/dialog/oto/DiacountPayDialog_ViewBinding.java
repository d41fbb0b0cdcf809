/*
 * Binds DiacountPayDialog's eight view fields from a root view and puts a click listener on the
 * three option images, the pay text and the close icon, each forwarding to onViewClicked. The
 * selection marker images are only looked up, not listened to, because the dialog changes their
 * visibility when the option images are clicked. Each clickable view is kept in its own field, so
 * unbind can detach its listener after clearing the dialog's fields.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class DiacountPayDialog_ViewBinding implements Unbinder {
  private DiacountPayDialog target;

  private View ivPay8View;
  private View ivPay18View;
  private View ivPay60View;
  private View tvPayView;
  private View ivCloseView;

  @UiThread
  public DiacountPayDialog_ViewBinding(DiacountPayDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be in place before
    // this constructor runs or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiacountPayDialog_ViewBinding(final DiacountPayDialog target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order: each option image followed by its marker, for all three options,
    // then pay and close. Every lookup is required, so a missing id throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.iv_pay_8, "field 'ivPay8' and method 'onViewClicked'");
    target.ivPay8 = Utils.castView(view, R.id.iv_pay_8, "field 'ivPay8'", ImageView.class);
    ivPay8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPaySelect8 = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_8, "field 'ivPaySelect8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_18, "field 'ivPay18' and method 'onViewClicked'");
    target.ivPay18 = Utils.castView(view, R.id.iv_pay_18, "field 'ivPay18'", ImageView.class);
    ivPay18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPaySelect18 = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_18, "field 'ivPaySelect18'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_60, "field 'ivPay60' and method 'onViewClicked'");
    target.ivPay60 = Utils.castView(view, R.id.iv_pay_60, "field 'ivPay60'", ImageView.class);
    ivPay60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPaySelect60 = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_60, "field 'ivPaySelect60'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    // Cast to PSTextView, so the layout's tv_pay must be of that class or castView throws.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", PSTextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    DiacountPayDialog target = this.target;
    // Bindings clear only once; a repeat call throws instead of touching the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPay8 = null;
    target.ivPaySelect8 = null;
    target.ivPay18 = null;
    target.ivPaySelect18 = null;
    target.ivPay60 = null;
    target.ivPaySelect60 = null;
    target.tvPay = null;
    target.ivClose = null;

    // Removing the listeners stops the retained views from holding the anonymous listeners, which
    // capture target.
    ivPay8View.setOnClickListener(null);
    ivPay8View = null;
    ivPay18View.setOnClickListener(null);
    ivPay18View = null;
    ivPay60View.setOnClickListener(null);
    ivPay60View = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
