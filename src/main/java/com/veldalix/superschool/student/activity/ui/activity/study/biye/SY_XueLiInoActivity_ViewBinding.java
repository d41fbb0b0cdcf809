/*
 * Finds the eleven education-screen views of SY_XueLiInoActivity, four wheel pickers and seven
 * text fields, assigns them to its fields, and clears them on unbind.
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

public class SY_XueLiInoActivity_ViewBinding implements Unbinder {
  private SY_XueLiInoActivity target;

  @UiThread
  public SY_XueLiInoActivity_ViewBinding(SY_XueLiInoActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SY_XueLiInoActivity_ViewBinding(SY_XueLiInoActivity target, View source) {
    this.target = target;

    // Each lookup throws if an id is absent or its view has a different class. The pickers are
    // checked as LableWheelPicker and the rest as LableEditText, so swapping a widget type in the
    // layout fails here.
    target.s_school = Utils.findRequiredViewAsType(source, R.id.s_school, "field 's_school'", LableWheelPicker.class);
    target.s_school_code = Utils.findRequiredViewAsType(source, R.id.s_school_code, "field 's_school_code'", LableEditText.class);
    target.s_fenxiao = Utils.findRequiredViewAsType(source, R.id.s_fenxiao, "field 's_fenxiao'", LableEditText.class);
    target.s_xueli = Utils.findRequiredViewAsType(source, R.id.s_xueli, "field 's_xueli'", LableWheelPicker.class);
    target.s_xueli_code = Utils.findRequiredViewAsType(source, R.id.s_xueli_code, "field 's_xueli_code'", LableEditText.class);
    target.s_maj = Utils.findRequiredViewAsType(source, R.id.s_maj, "field 's_maj'", LableWheelPicker.class);
    target.s_maj_code = Utils.findRequiredViewAsType(source, R.id.s_maj_code, "field 's_maj_code'", LableEditText.class);
    target.s_maj_fx = Utils.findRequiredViewAsType(source, R.id.s_maj_fx, "field 's_maj_fx'", LableEditText.class);
    target.s_peiy = Utils.findRequiredViewAsType(source, R.id.s_peiy, "field 's_peiy'", LableWheelPicker.class);
    target.s_peiy_code = Utils.findRequiredViewAsType(source, R.id.s_peiy_code, "field 's_peiy_code'", LableEditText.class);
    target.s_danwei = Utils.findRequiredViewAsType(source, R.id.s_danwei, "field 's_danwei'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SY_XueLiInoActivity target = this.target;
    // Clearing the target first means a second unbind call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released; any later use of these fields in
    // the activity would meet null.
    target.s_school = null;
    target.s_school_code = null;
    target.s_fenxiao = null;
    target.s_xueli = null;
    target.s_xueli_code = null;
    target.s_maj = null;
    target.s_maj_code = null;
    target.s_maj_fx = null;
    target.s_peiy = null;
    target.s_peiy_code = null;
    target.s_danwei = null;
  }
}
