/*
 * Binds ReportDetialActivity's seven view fields from its layout and clears them again on unbind;
 * it attaches no listeners, so unbinding only nulls fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ReportDetialActivity_ViewBinding implements Unbinder {
  private ReportDetialActivity target;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set.
   */
  @UiThread
  public ReportDetialActivity_ViewBinding(ReportDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetialActivity_ViewBinding(ReportDetialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field from the description string.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tv_apad_start_time = Utils.findRequiredViewAsType(source, R.id.tv_apad_start_time, "field 'tv_apad_start_time'", TextView.class);
    target.tv_apad_type = Utils.findRequiredViewAsType(source, R.id.tv_apad_type, "field 'tv_apad_type'", TextView.class);
    target.tv_apad_sxtime = Utils.findRequiredViewAsType(source, R.id.tv_apad_sxtime, "field 'tv_apad_sxtime'", TextView.class);
    target.tv_apad_company = Utils.findRequiredViewAsType(source, R.id.tv_apad_company, "field 'tv_apad_company'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
    target.ll_ard_file = Utils.findRequiredViewAsType(source, R.id.ll_ard_file, "field 'll_ard_file'", LinearLayout.class);
  }

  /**
   * A second call throws because target was already cleared; afterwards the activity's fields are
   * null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_apad_start_time = null;
    target.tv_apad_type = null;
    target.tv_apad_sxtime = null;
    target.tv_apad_company = null;
    target.et_remark = null;
    target.ll_ard_file = null;
  }
}
