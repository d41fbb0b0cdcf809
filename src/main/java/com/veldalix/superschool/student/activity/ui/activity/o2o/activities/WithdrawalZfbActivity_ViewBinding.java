/*
 * Connects the withdrawal activity to its layout. The four input fields, the confirm button and
 * the code link are found by ID and stored on the activity. The confirm button, code link and back
 * image each get a listener that forwards to the activity's single onClick. A missing view or one
 * of the wrong type makes the constructor throw. unbind nulls the stored fields and detaches the
 * three listeners; it can run once, since a second call finds target null and throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WithdrawalZfbActivity_ViewBinding implements Unbinder {
  private WithdrawalZfbActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners; the back
   * image has no field on the activity, so this is the binding's only reference to it.
   */
  private View view2131296417;

  private View view2131300030;

  private View view2131298208;

  @UiThread
  public WithdrawalZfbActivity_ViewBinding(WithdrawalZfbActivity target) {
    // Uses the window's decor view as the search root, the same tree the two-argument constructor
    // receives when given the content root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalZfbActivity_ViewBinding(final WithdrawalZfbActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped, cast into the activity's
    // field where one exists, remembered, then given a listener.
    View view;
    target.edtZfbNum = Utils.findRequiredViewAsType(source, R.id.edt_zfb_num, "field 'edtZfbNum'", EditText.class);
    target.edtZfbName = Utils.findRequiredViewAsType(source, R.id.edt_zfb_name, "field 'edtZfbName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_get_code, "field 'tvUpGetCode' and method 'onClick'");
    target.tvUpGetCode = Utils.castView(view, R.id.tv_up_get_code, "field 'tvUpGetCode'", TextView.class);
    view2131300030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is looked up only to attach the listener; the activity declares no field for
    // it, so nothing is cast or assigned.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    view2131298208 = view;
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
    WithdrawalZfbActivity target = this.target;
    // A repeat call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtZfbNum = null;
    target.edtZfbName = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnConfirm = null;
    target.tvUpGetCode = null;

    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131300030.setOnClickListener(null);
    view2131300030 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
  }
}
