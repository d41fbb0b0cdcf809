/*
 * Binds the six LabeTextView fields of MyInfoFragment to their views by id, and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, so a layout that lacks one of these ids, or
 * holds a view of another type, fails when the binding is created rather than later when the
 * fragment uses the field.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  @UiThread
  public MyInfoFragment_ViewBinding(MyInfoFragment target, View source) {
    this.target = target;

    target.ltv_ajl_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_name, "field 'ltv_ajl_name'", LabeTextView.class);
    target.ltv_ajl_sex = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_sex, "field 'ltv_ajl_sex'", LabeTextView.class);
    target.ltv_ajl_brith = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_brith, "field 'ltv_ajl_brith'", LabeTextView.class);
    target.ltv_ajl_school_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_name, "field 'ltv_ajl_school_name'", LabeTextView.class);
    target.ltv_ajl_school_major = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_major, "field 'ltv_ajl_school_major'", LabeTextView.class);
    target.ltv_ajl_school_political = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_political, "field 'ltv_ajl_school_political'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // Guards against a second unbind. target is nulled on the first call, so a repeat throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields are null, so any code that runs later must not touch them.
    target.ltv_ajl_name = null;
    target.ltv_ajl_sex = null;
    target.ltv_ajl_brith = null;
    target.ltv_ajl_school_name = null;
    target.ltv_ajl_school_major = null;
    target.ltv_ajl_school_political = null;
  }
}
