/*
 * Butter Knife binding that looks up the seven LabeTextView rows of the profile form by id and
 * assigns them to the fragment's fields, then nulls them on unbind. The constructor is marked for
 * the UI thread and needs the inflated layout as source, because every lookup is required: a
 * missing id or a view that is not a LabeTextView throws at bind time instead of leaving a null
 * field. unbind works once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyVolunteerInfoFragment_ViewBinding implements Unbinder {
  private MyVolunteerInfoFragment target;

  @UiThread
  public MyVolunteerInfoFragment_ViewBinding(MyVolunteerInfoFragment target, View source) {
    this.target = target;

    // Each quoted field name is used only in the error text, so renaming a field needs the
    // matching string here.
    target.ltv_ajl_zyz = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_zyz, "field 'ltv_ajl_zyz'", LabeTextView.class);
    target.ltv_ajl_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_name, "field 'ltv_ajl_name'", LabeTextView.class);
    target.ltv_ajl_sex = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_sex, "field 'ltv_ajl_sex'", LabeTextView.class);
    target.ltv_ajl_school_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_name, "field 'ltv_ajl_school_name'", LabeTextView.class);
    target.ltv_ajl_school_major = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_major, "field 'ltv_ajl_school_major'", LabeTextView.class);
    target.ltv_ajl_num = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_num, "field 'ltv_ajl_num'", LabeTextView.class);
    target.ltv_ajl_school_class = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_class, "field 'ltv_ajl_school_class'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVolunteerInfoFragment target = this.target;
    // target doubles as the bound flag; clearing it before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields drops the fragment's references to the old views.
    target.ltv_ajl_zyz = null;
    target.ltv_ajl_name = null;
    target.ltv_ajl_sex = null;
    target.ltv_ajl_school_name = null;
    target.ltv_ajl_school_major = null;
    target.ltv_ajl_num = null;
    target.ltv_ajl_school_class = null;
  }
}
