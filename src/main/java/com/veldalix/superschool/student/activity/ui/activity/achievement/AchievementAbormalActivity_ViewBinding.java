/*
 * Connects the fields of AchievementAbormalActivity to their views and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each id in the given root and assigns the view, cast to the field's type, to the matching
 * field. unbind nulls every field and forgets the activity; a second unbind call throws.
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

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AchievementAbormalActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AchievementAbormalActivity target;

  @UiThread
  public AchievementAbormalActivity_ViewBinding(AchievementAbormalActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementAbormalActivity_ViewBinding(AchievementAbormalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field, such as "field
    // 'ltv_student_name'", when the id is missing or the view has another type.
    target.ltv_student_name = Utils.findRequiredViewAsType(source, R.id.ltv_student_name, "field 'ltv_student_name'", LabeTextView.class);
    target.ltv_student_num = Utils.findRequiredViewAsType(source, R.id.ltv_student_num, "field 'ltv_student_num'", LabeTextView.class);
    target.ltv_student_department = Utils.findRequiredViewAsType(source, R.id.ltv_student_department, "field 'ltv_student_department'", LabeTextView.class);
    target.ltv_student_major = Utils.findRequiredViewAsType(source, R.id.ltv_student_major, "field 'ltv_student_major'", LabeTextView.class);
    target.ltv_student_class = Utils.findRequiredViewAsType(source, R.id.ltv_student_class, "field 'ltv_student_class'", LabeTextView.class);
    target.ltv_class = Utils.findRequiredViewAsType(source, R.id.ltv_class, "field 'ltv_class'", LabeTextView.class);
    target.ltv_teache = Utils.findRequiredViewAsType(source, R.id.ltv_teache, "field 'ltv_teache'", LabeTextView.class);
    target.ltv_achievement = Utils.findRequiredViewAsType(source, R.id.ltv_achievement, "field 'ltv_achievement'", LabeTextView.class);
    target.ltv_score = Utils.findRequiredViewAsType(source, R.id.ltv_score, "field 'ltv_score'", LabeTextView.class);
    target.et_aba_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'et_aba_desc'", ContainsEmojiEditText.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementAbormalActivity target = this.target;
    // Clearing twice throws IllegalStateException with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once it is unbound.
    target.ltv_student_name = null;
    target.ltv_student_num = null;
    target.ltv_student_department = null;
    target.ltv_student_major = null;
    target.ltv_student_class = null;
    target.ltv_class = null;
    target.ltv_teache = null;
    target.ltv_achievement = null;
    target.ltv_score = null;
    target.et_aba_desc = null;
    target.btnAbaBtn = null;
  }
}
