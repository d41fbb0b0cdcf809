/*
 * Attaches the three views of StudentEvaluationActivity to its fields by id and detaches them
 * again on unbind. The single-argument constructor looks the views up under the activity's window
 * decor view. Each lookup throws if the id is absent or the view has another type.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class StudentEvaluationActivity_ViewBinding implements Unbinder {
  private StudentEvaluationActivity target;

  @UiThread
  public StudentEvaluationActivity_ViewBinding(StudentEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentEvaluationActivity_ViewBinding(StudentEvaluationActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEvaluationActivity target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws, rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
