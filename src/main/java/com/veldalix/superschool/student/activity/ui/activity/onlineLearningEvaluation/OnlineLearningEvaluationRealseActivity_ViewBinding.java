/*
 * Connects each view field of OnlineLearningEvaluationRealseActivity to the view with the matching
 * id, and releases them again. The constructors look up the title, the header labels, the list and
 * the submit button under a root view and store them in the activity's fields. unbind sets those
 * fields to null and forgets the activity. Every view must exist with the expected type, because
 * the lookup helper reports a missing or mismatched view by throwing.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationRealseActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationRealseActivity target;

  @UiThread
  public OnlineLearningEvaluationRealseActivity_ViewBinding(
      OnlineLearningEvaluationRealseActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationRealseActivity_ViewBinding(
      OnlineLearningEvaluationRealseActivity target, View source) {
    this.target = target;

    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.ltvStudentName = Utils.findRequiredViewAsType(source, R.id.ltv_student_name, "field 'ltvStudentName'", LabeTextView.class);
    target.ltvStudentXn = Utils.findRequiredViewAsType(source, R.id.ltv_student_xn, "field 'ltvStudentXn'", LabeTextView.class);
    target.ltvStudentXq = Utils.findRequiredViewAsType(source, R.id.ltv_student_xq, "field 'ltvStudentXq'", LabeTextView.class);
    target.ltvStudentCourse = Utils.findRequiredViewAsType(source, R.id.ltv_student_course, "field 'ltvStudentCourse'", LabeTextView.class);
    target.ltvStudentTeacher = Utils.findRequiredViewAsType(source, R.id.ltv_student_teacher, "field 'ltvStudentTeacher'", LabeTextView.class);
    target.ltvStudentMajor = Utils.findRequiredViewAsType(source, R.id.ltv_student_major, "field 'ltvStudentMajor'", LabeTextView.class);
    target.ltvStudentClass = Utils.findRequiredViewAsType(source, R.id.ltv_student_class, "field 'ltvStudentClass'", LabeTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLearningEvaluationRealseActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still lives; code
    // that touches them after unbind will see null.
    target.ttTitle = null;
    target.ltvStudentName = null;
    target.ltvStudentXn = null;
    target.ltvStudentXq = null;
    target.ltvStudentCourse = null;
    target.ltvStudentTeacher = null;
    target.ltvStudentMajor = null;
    target.ltvStudentClass = null;
    target.rvList = null;
    target.btnAbaBtn = null;
  }
}
