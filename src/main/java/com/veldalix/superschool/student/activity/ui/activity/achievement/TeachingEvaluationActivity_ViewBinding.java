/*
 * Binds the teaching-evaluation screen's list and five student labels to views found by id, and
 * nulls them on unbind. Lookups go through the activity's window decor view unless another root
 * view is given, and each one throws if its view is missing or has a different type. unbind can be
 * called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class TeachingEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind depends on it.
   */
  private TeachingEvaluationActivity target;

  @UiThread
  public TeachingEvaluationActivity_ViewBinding(TeachingEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingEvaluationActivity_ViewBinding(TeachingEvaluationActivity target, View source) {
    this.target = target;

    // The RecyclerView is bound the same way as the labels, so a layout view of a different class
    // fails here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ltv_student_name = Utils.findRequiredViewAsType(source, R.id.ltv_student_name, "field 'ltv_student_name'", LabeTextView.class);
    target.ltv_student_num = Utils.findRequiredViewAsType(source, R.id.ltv_student_num, "field 'ltv_student_num'", LabeTextView.class);
    target.ltv_student_department = Utils.findRequiredViewAsType(source, R.id.ltv_student_department, "field 'ltv_student_department'", LabeTextView.class);
    target.ltv_student_major = Utils.findRequiredViewAsType(source, R.id.ltv_student_major, "field 'ltv_student_major'", LabeTextView.class);
    target.ltv_student_class = Utils.findRequiredViewAsType(source, R.id.ltv_student_class, "field 'ltv_student_class'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of touching
    // the activity again.
    this.target = null;

    target.rv_list = null;
    target.ltv_student_name = null;
    target.ltv_student_num = null;
    target.ltv_student_department = null;
    target.ltv_student_major = null;
    target.ltv_student_class = null;
  }
}
