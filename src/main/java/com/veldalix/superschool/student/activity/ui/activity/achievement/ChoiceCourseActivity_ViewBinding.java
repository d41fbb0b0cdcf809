/*
 * Finds the three views of a ChoiceCourseActivity by id and stores them in its fields. unbind sets
 * them back to null and drops the target, and a second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ChoiceCourseActivity_ViewBinding implements Unbinder {
  private ChoiceCourseActivity target;

  @UiThread
  public ChoiceCourseActivity_ViewBinding(ChoiceCourseActivity target) {
    // Looks the views up under the decor view, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCourseActivity_ViewBinding(ChoiceCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so choice_course_main
    // must hold all three ids.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCourseActivity target = this.target;
    // Null target means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
