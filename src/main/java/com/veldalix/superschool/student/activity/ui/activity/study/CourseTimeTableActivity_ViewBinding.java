/*
 * Connects the header grid and the two layout containers of a CourseTimeTableActivity to its
 * fields and clears them again. The decor-view constructor delegates to the two-argument one.
 * unbind works once, nulling the stored target before the three fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollGridView;

public class CourseTimeTableActivity_ViewBinding implements Unbinder {
  private CourseTimeTableActivity target;

  @UiThread
  public CourseTimeTableActivity_ViewBinding(CourseTimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTimeTableActivity_ViewBinding(CourseTimeTableActivity target, View source) {
    this.target = target;

    // gv1 must be a NoScrollGridView at lib_gridview, or the lookup throws.
    target.gv1 = Utils.findRequiredViewAsType(source, R.id.lib_gridview, "field 'gv1'", NoScrollGridView.class);
    target.layNum = Utils.findRequiredViewAsType(source, R.id.lay_num, "field 'layNum'", LinearLayout.class);
    target.layCon = Utils.findRequiredViewAsType(source, R.id.lay_con, "field 'layCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTimeTableActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv1 = null;
    target.layNum = null;
    target.layCon = null;
  }
}
