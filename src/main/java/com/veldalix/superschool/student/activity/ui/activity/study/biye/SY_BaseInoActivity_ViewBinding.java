/*
 * Assigns the nine labelled fields of SY_BaseInoActivity by looking up each id in the source view
 * and checking its type. unbind nulls all of them so the views can be released, and a second
 * unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SY_BaseInoActivity_ViewBinding implements Unbinder {
  private SY_BaseInoActivity target;

  @UiThread
  public SY_BaseInoActivity_ViewBinding(SY_BaseInoActivity target) {
    // Defaults to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SY_BaseInoActivity_ViewBinding(SY_BaseInoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that message.
    target.s_no = Utils.findRequiredViewAsType(source, R.id.s_no, "field 's_no'", LableEditText.class);
    target.s_cardno = Utils.findRequiredViewAsType(source, R.id.s_cardno, "field 's_cardno'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableWheelPicker.class);
    target.s_sex_code = Utils.findRequiredViewAsType(source, R.id.s_sex_code, "field 's_sex_code'", LableEditText.class);
    target.s_minz = Utils.findRequiredViewAsType(source, R.id.s_minz, "field 's_minz'", LableWheelPicker.class);
    target.s_minz_code = Utils.findRequiredViewAsType(source, R.id.s_minz_code, "field 's_minz_code'", LableEditText.class);
    target.s_mianm = Utils.findRequiredViewAsType(source, R.id.s_mianm, "field 's_mianm'", LableWheelPicker.class);
    target.s_mianm_code = Utils.findRequiredViewAsType(source, R.id.s_mianm_code, "field 's_mianm_code'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still nulled through it.
    SY_BaseInoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_no = null;
    target.s_cardno = null;
    target.s_name = null;
    target.s_sex = null;
    target.s_sex_code = null;
    target.s_minz = null;
    target.s_minz_code = null;
    target.s_mianm = null;
    target.s_mianm_code = null;
  }
}
