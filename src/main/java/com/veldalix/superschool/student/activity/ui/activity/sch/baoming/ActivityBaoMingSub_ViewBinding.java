/*
 * Links each of the five LableEditText fields of ActivityBaoMingSub to the layout view with the
 * matching id, and sets them back to null on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class ActivityBaoMingSub_ViewBinding implements Unbinder {
  private ActivityBaoMingSub target;

  @UiThread
  public ActivityBaoMingSub_ViewBinding(ActivityBaoMingSub target) {
    // With no source view, the lookup starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBaoMingSub_ViewBinding(ActivityBaoMingSub target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description goes into the error message.
    target.s_stuno = Utils.findRequiredViewAsType(source, R.id.s_stuno, "field 's_stuno'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_major = Utils.findRequiredViewAsType(source, R.id.s_major, "field 's_major'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBaoMingSub target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_stuno = null;
    target.s_name = null;
    target.s_class = null;
    target.s_major = null;
    target.s_link = null;
  }
}
