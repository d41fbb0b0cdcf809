/*
 * Finds three views of ChoiceStudentActivity's layout by id and assigns them to its fields, then
 * clears those fields again when unbind is called.
 */
package com.veldalix.superschool.student.activity.ui.activity.gather;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ChoiceStudentActivity_ViewBinding implements Unbinder {
  private ChoiceStudentActivity target;

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target) {
    // With no root view given, the window's decor view is used, so lookups cover the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // field text names the field in that error.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStudentActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
