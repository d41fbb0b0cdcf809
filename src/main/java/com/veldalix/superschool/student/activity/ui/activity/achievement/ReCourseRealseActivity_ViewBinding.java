/*
 * Binds ReCourseRealseActivity's view fields to views under a root view and clears them again
 * later. The one-argument constructor uses the activity's window decor view as the root, while the
 * two-argument one looks up each field by id and requires the view both to be present and to have
 * the expected type. unbind can run only once: it drops the target reference first and then nulls
 * every bound field, so the activity no longer holds its views.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

public class ReCourseRealseActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private ReCourseRealseActivity target;

  @UiThread
  public ReCourseRealseActivity_ViewBinding(ReCourseRealseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReCourseRealseActivity_ViewBinding(ReCourseRealseActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // has a different class.
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.ltvStudentName = Utils.findRequiredViewAsType(source, R.id.ltv_student_name, "field 'ltvStudentName'", LabeTextView.class);
    target.ltvStudentNum = Utils.findRequiredViewAsType(source, R.id.ltv_student_num, "field 'ltvStudentNum'", LabeTextView.class);
    target.ltvStudentMajor = Utils.findRequiredViewAsType(source, R.id.ltv_student_major, "field 'ltvStudentMajor'", LabeTextView.class);
    target.ltvStudentClass = Utils.findRequiredViewAsType(source, R.id.ltv_student_class, "field 'ltvStudentClass'", LabeTextView.class);
    target.ltvTeache = Utils.findRequiredViewAsType(source, R.id.ltv_teache, "field 'ltvTeache'", LabeTextView.class);
    target.irEditFbYy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'irEditFbYy'", LableWheelPicker.class);
    target.irEditRetakeCourseTime = Utils.findRequiredViewAsType(source, R.id.ir_edit_retake_course_time, "field 'irEditRetakeCourseTime'", LableWheelPicker.class);
    target.etAbaDesc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'etAbaDesc'", ContainsEmojiEditText.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
    target.irEditRetakeCourseSemester = Utils.findRequiredViewAsType(source, R.id.ir_edit_retake_course_semester, "field 'irEditRetakeCourseSemester'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReCourseRealseActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so a field added to one list has to be
    // added to the other.
    target.ttTitle = null;
    target.ltvStudentName = null;
    target.ltvStudentNum = null;
    target.ltvStudentMajor = null;
    target.ltvStudentClass = null;
    target.ltvTeache = null;
    target.irEditFbYy = null;
    target.irEditRetakeCourseTime = null;
    target.etAbaDesc = null;
    target.btnAbaBtn = null;
    target.irEditRetakeCourseSemester = null;
  }
}
