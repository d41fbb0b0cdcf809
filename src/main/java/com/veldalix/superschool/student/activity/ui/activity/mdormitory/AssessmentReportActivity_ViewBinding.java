package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class AssessmentReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AssessmentReportActivity target;

  @UiThread
  public AssessmentReportActivity_ViewBinding(AssessmentReportActivity target) {
    // Uses the whole window content as the search root, so the layout must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentReportActivity_ViewBinding(AssessmentReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a LabeTextView. The
    // quoted field name only labels that error message.
    target.cev_adtr_look_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cev_adtr_look_detail_week'", LabeTextView.class);
    target.cev_adtr_look_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cev_adtr_look_detail_xq'", LabeTextView.class);
    target.cev_adtr_look_detail_fw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cev_adtr_look_detail_fw'", LabeTextView.class);
    target.cev_adtr_look_detail_person = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_person, "field 'cev_adtr_look_detail_person'", LabeTextView.class);
    target.cev_adtr_look_detail_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cev_adtr_look_detail_type'", LabeTextView.class);
    target.cev_adtr_look_detail_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_name, "field 'cev_adtr_look_detail_name'", LabeTextView.class);
    target.cev_adtr_look_detail_gender = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_gender, "field 'cev_adtr_look_detail_gender'", LabeTextView.class);
    target.cev_adtr_look_detail_yxname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_yxname, "field 'cev_adtr_look_detail_yxname'", LabeTextView.class);
    target.cev_adtr_look_detail_classname = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_classname, "field 'cev_adtr_look_detail_classname'", LabeTextView.class);
    target.cev_adtr_look_detail_fdy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fdy, "field 'cev_adtr_look_detail_fdy'", LabeTextView.class);
    target.cev_adtr_look_detail_sgy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_sgy, "field 'cev_adtr_look_detail_sgy'", LabeTextView.class);
    target.cev_adtr_look_detail_cwh = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_cwh, "field 'cev_adtr_look_detail_cwh'", LabeTextView.class);
    target.cev_adtr_look_detail_khsm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_khsm, "field 'cev_adtr_look_detail_khsm'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentReportActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The back-reference is cleared before the fields, so this binding stops holding the activity
    // even though it still nulls the fields through the local copy.
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding happens.
    target.cev_adtr_look_detail_week = null;
    target.cev_adtr_look_detail_xq = null;
    target.cev_adtr_look_detail_fw = null;
    target.cev_adtr_look_detail_person = null;
    target.cev_adtr_look_detail_type = null;
    target.cev_adtr_look_detail_name = null;
    target.cev_adtr_look_detail_gender = null;
    target.cev_adtr_look_detail_yxname = null;
    target.cev_adtr_look_detail_classname = null;
    target.cev_adtr_look_detail_fdy = null;
    target.cev_adtr_look_detail_sgy = null;
    target.cev_adtr_look_detail_cwh = null;
    target.cev_adtr_look_detail_khsm = null;
  }
}
