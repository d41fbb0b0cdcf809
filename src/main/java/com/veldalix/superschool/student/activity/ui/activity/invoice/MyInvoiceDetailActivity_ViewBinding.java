/*
 * Binds the invoice detail activity's four label rows and its button to views in the inflated
 * layout, and routes button clicks to the activity's onClickBt. The binding keeps its own
 * reference to the button view, so unbind can remove the listener after the activity's fields are
 * cleared. unbind may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyInvoiceDetailActivity_ViewBinding implements Unbinder {
  private MyInvoiceDetailActivity target;

  /**
   * Held separately from the activity's btn_ir field, because unbind nulls that field before the
   * listener is removed.
   */
  private View btnIrView;

  @UiThread
  public MyInvoiceDetailActivity_ViewBinding(MyInvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceDetailActivity_ViewBinding(final MyInvoiceDetailActivity target, View source) {
    this.target = target;

    target.cev_adtr_look_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cev_adtr_look_detail_week'", LabeTextView.class);
    target.cev_adtr_look_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cev_adtr_look_detail_xq'", LabeTextView.class);
    target.cev_adtr_look_detail_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cev_adtr_look_detail_type'", LabeTextView.class);
    target.cev_adtr_look_detail_fw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cev_adtr_look_detail_fw'", LabeTextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can both carry the click listener and
    // be cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_ir, "field 'btn_ir' and method 'onClickBt'");
    target.btn_ir = Utils.castView(view, R.id.btn_ir, "field 'btn_ir'", Button.class);
    btnIrView = view;
    // The debouncing listener drops taps that arrive before its reset runs, so a fast double tap
    // calls onClickBt only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_adtr_look_detail_week = null;
    target.cev_adtr_look_detail_xq = null;
    target.cev_adtr_look_detail_type = null;
    target.cev_adtr_look_detail_fw = null;
    target.btn_ir = null;

    // Removing the listener releases the anonymous listener's hold on the activity through target.
    btnIrView.setOnClickListener(null);
    btnIrView = null;
  }
}
