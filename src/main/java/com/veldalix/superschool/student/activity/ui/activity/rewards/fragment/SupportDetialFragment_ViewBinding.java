/*
 * Wires a SupportDetialFragment's three support detail views from its inflated layout by id;
 * unbind sets them to null and can run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.supports.detial.FamilyHardDetialView;
import com.veldalix.superschool.student.activity.widget.supports.detial.InspirationalScholarshipDetialView;
import com.veldalix.superschool.student.activity.widget.supports.detial.NationalGrantsDetialView;

public class SupportDetialFragment_ViewBinding implements Unbinder {
  private SupportDetialFragment target;

  @UiThread
  public SupportDetialFragment_ViewBinding(SupportDetialFragment target, View source) {
    this.target = target;

    // The lookups run in a different order from the field declarations, which has no effect
    // because each writes only its own field. A missing id or wrong view type raises an exception
    // naming the quoted field.
    target.stv_ass_fhv = Utils.findRequiredViewAsType(source, R.id.stv_ass_fhv, "field 'stv_ass_fhv'", FamilyHardDetialView.class);
    target.stv_ass_isv = Utils.findRequiredViewAsType(source, R.id.stv_ass_isv, "field 'stv_ass_isv'", InspirationalScholarshipDetialView.class);
    target.stv_ass_ngv = Utils.findRequiredViewAsType(source, R.id.stv_ass_ngv, "field 'stv_ass_ngv'", NationalGrantsDetialView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportDetialFragment target = this.target;
    // Clearing this.target first means a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stv_ass_fhv = null;
    target.stv_ass_isv = null;
    target.stv_ass_ngv = null;
  }
}
