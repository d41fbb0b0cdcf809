/*
 * Fills the eight annotated view fields of ElectronicLeaveActivity by resource id and clears them
 * again in unbind. The constructor looks up each id under a root view and casts the result to the
 * field's declared type; a missing view or a wrong type makes the lookup fail, and the quoted
 * field name appears in the message. unbind nulls every field once and throws on a second call.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableLeaveDateChoseView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class ElectronicLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and set to null there, which marks the bindings as cleared.
   */
  private ElectronicLeaveActivity target;

  @UiThread
  public ElectronicLeaveActivity_ViewBinding(ElectronicLeaveActivity target) {
    // Using the window's decor view as the root lets any id in the activity's whole layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicLeaveActivity_ViewBinding(ElectronicLeaveActivity target, View source) {
    this.target = target;

    target.tvAbtTitle = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tvAbtTitle'", TitleView.class);
    target.tvAlaName = Utils.findRequiredViewAsType(source, R.id.tv_ala_name, "field 'tvAlaName'", LabeTextView.class);
    target.tvAlaClass = Utils.findRequiredViewAsType(source, R.id.tv_ala_class, "field 'tvAlaClass'", LabeTextView.class);
    target.tvAlaInstructor = Utils.findRequiredViewAsType(source, R.id.tv_ala_instructor, "field 'tvAlaInstructor'", LabeTextView.class);
    target.tvAlaStartDate = Utils.findRequiredViewAsType(source, R.id.tv_ala_start_date, "field 'tvAlaStartDate'", LableLeaveDateChoseView.class);
    target.tvAlaTime = Utils.findRequiredViewAsType(source, R.id.tv_ala_time, "field 'tvAlaTime'", TextView.class);
    target.apcAlaImage = Utils.findRequiredViewAsType(source, R.id.apc_ala_image, "field 'apcAlaImage'", ImageGridSelPicker.class);
    target.tvAlaEndDate = Utils.findRequiredViewAsType(source, R.id.tv_ala_end_date, "field 'tvAlaEndDate'", LableLeaveDateChoseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicLeaveActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's clock handler sees tvAlaTime as null and skips its update.
    target.tvAbtTitle = null;
    target.tvAlaName = null;
    target.tvAlaClass = null;
    target.tvAlaInstructor = null;
    target.tvAlaStartDate = null;
    target.tvAlaTime = null;
    target.apcAlaImage = null;
    target.tvAlaEndDate = null;
  }
}
