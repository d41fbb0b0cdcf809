/*
 * Connects the five text views of a CourseDetailActivity to its fields and clears them on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument one resolves
 * each id with findRequiredViewAsType, which throws when a view is missing or is not a TextView.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'courseName'", TextView.class);
    target.classContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'classContent'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'teacherName'", TextView.class);
    target.classNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'classNum'", TextView.class);
    target.weekNum = Utils.findRequiredViewAsType(source, R.id.tv_week_num, "field 'weekNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call hits the exception above; the local copy still lets the
    // fields be nulled.
    this.target = null;

    target.courseName = null;
    target.classContent = null;
    target.teacherName = null;
    target.classNum = null;
    target.weekNum = null;
  }
}
