/*
 * Connects a RawardDetialFragment to its layout. The constructor finds the six award detail views
 * by id and writes them into the fragment's fields, and unbind later sets those fields back to
 * null. The fragment's init creates this object through ButterKnife.bind, and its onDestroyView
 * calls unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.reward.detial.AcademicScholarDetialShipView;
import com.veldalix.superschool.student.activity.widget.reward.detial.ExcellentStudentsDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.GoodStudentsDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.NewjoinScholarDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.ScholarShipDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.StudyAwardDetialView;

public class RawardDetialFragment_ViewBinding implements Unbinder {
  private RawardDetialFragment target;

  @UiThread
  public RawardDetialFragment_ViewBinding(RawardDetialFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view has a different type, so a layout lacking any of the six views fails here.
    target.scholarShipView = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_ssd, "field 'scholarShipView'", ScholarShipDetialView.class);
    target.stv_acr_chose_sa = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_adv, "field 'stv_acr_chose_sa'", StudyAwardDetialView.class);
    target.stv_acr_chose_njsv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_nsdv, "field 'stv_acr_chose_njsv'", NewjoinScholarDetialView.class);
    target.stv_acr_chose_gv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_gsdv, "field 'stv_acr_chose_gv'", GoodStudentsDetialView.class);
    target.stv_acr_chose_ass = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_asdv, "field 'stv_acr_chose_ass'", AcademicScholarDetialShipView.class);
    target.stv_acr_chose_esv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_esdv, "field 'stv_acr_chose_esv'", ExcellentStudentsDetialView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields are, so a second unbind finds null and throws
    // instead of running again.
    RawardDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scholarShipView = null;
    target.stv_acr_chose_sa = null;
    target.stv_acr_chose_njsv = null;
    target.stv_acr_chose_gv = null;
    target.stv_acr_chose_ass = null;
    target.stv_acr_chose_esv = null;
  }
}
