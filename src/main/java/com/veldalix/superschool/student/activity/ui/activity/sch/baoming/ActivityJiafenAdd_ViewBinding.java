/*
 * ButterKnife binder for ActivityJiafenAdd. The constructor looks up each annotated view by id in
 * the source view and assigns it to the matching field, and unbind clears those fields.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has the
 * wrong type, so the layout must contain all nine ids.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ActivityJiafenAdd_ViewBinding implements Unbinder {
  private ActivityJiafenAdd target;

  @UiThread
  public ActivityJiafenAdd_ViewBinding(ActivityJiafenAdd target) {
    // With no source view given, lookups start from the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJiafenAdd_ViewBinding(ActivityJiafenAdd target, View source) {
    this.target = target;

    target.s_title = Utils.findRequiredViewAsType(source, R.id.s_title, "field 's_title'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_stuno = Utils.findRequiredViewAsType(source, R.id.s_stuno, "field 's_stuno'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_major = Utils.findRequiredViewAsType(source, R.id.s_major, "field 's_major'", LableEditText.class);
    target.s_dept = Utils.findRequiredViewAsType(source, R.id.s_dept, "field 's_dept'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableWheelPicker.class);
    target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJiafenAdd target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_title = null;
    target.s_name = null;
    target.s_stuno = null;
    target.s_class = null;
    target.s_major = null;
    target.s_dept = null;
    target.s_type = null;
    target.s_content = null;
    target.fileList = null;
  }
}
