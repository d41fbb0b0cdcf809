/*
 * Looks up the six contact fields of SY_OtherInoActivity in its view tree, assigns them, and
 * clears them again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class SY_OtherInoActivity_ViewBinding implements Unbinder {
  private SY_OtherInoActivity target;

  @UiThread
  public SY_OtherInoActivity_ViewBinding(SY_OtherInoActivity target) {
    // Without an explicit root, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SY_OtherInoActivity_ViewBinding(SY_OtherInoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a LableEditText, so a layout
    // change shows up here at bind time.
    target.s_mobile = Utils.findRequiredViewAsType(source, R.id.s_mobile, "field 's_mobile'", LableEditText.class);
    target.s_email = Utils.findRequiredViewAsType(source, R.id.s_email, "field 's_email'", LableEditText.class);
    target.s_qq = Utils.findRequiredViewAsType(source, R.id.s_qq, "field 's_qq'", LableEditText.class);
    target.s_address = Utils.findRequiredViewAsType(source, R.id.s_address, "field 's_address'", LableEditText.class);
    target.s_tel = Utils.findRequiredViewAsType(source, R.id.s_tel, "field 's_tel'", LableEditText.class);
    target.s_postcode = Utils.findRequiredViewAsType(source, R.id.s_postcode, "field 's_postcode'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SY_OtherInoActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.s_mobile = null;
    target.s_email = null;
    target.s_qq = null;
    target.s_address = null;
    target.s_tel = null;
    target.s_postcode = null;
  }
}
