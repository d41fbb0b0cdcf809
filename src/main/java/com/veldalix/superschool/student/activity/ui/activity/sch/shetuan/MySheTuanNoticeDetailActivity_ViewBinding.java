/*
 * Connects the notice detail screen's four LableEditText fields, the lay_imgpack image grid and
 * the btn_sub Button to MySheTuanNoticeDetailActivity. unbind() sets all six fields back to null.
 * No click handler is attached, because the button is bound only as a field.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanNoticeDetailActivity_ViewBinding implements Unbinder {
  private MySheTuanNoticeDetailActivity target;

  @UiThread
  public MySheTuanNoticeDetailActivity_ViewBinding(MySheTuanNoticeDetailActivity target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanNoticeDetailActivity_ViewBinding(MySheTuanNoticeDetailActivity target,
      View source) {
    this.target = target;

    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_fuzeren = Utils.findRequiredViewAsType(source, R.id.s_fuzeren, "field 's_fuzeren'", LableEditText.class);
    target.s_number = Utils.findRequiredViewAsType(source, R.id.s_number, "field 's_number'", LableEditText.class);
    target.lay_imgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'lay_imgpack'", ImageGridSelPicker.class);
    // Here btn_sub is bound as a field rather than a click target, so the activity can hide it.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanNoticeDetailActivity target = this.target;
    // Guards against a second unbind() by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_type = null;
    target.s_fuzeren = null;
    target.s_number = null;
    target.lay_imgpack = null;
    target.btn = null;
  }
}
