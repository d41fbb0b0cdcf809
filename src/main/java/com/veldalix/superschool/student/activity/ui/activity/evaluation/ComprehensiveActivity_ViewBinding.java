/*
 * Butter Knife Unbinder for ComprehensiveActivity. The constructors find the title bar, the tab
 * indicator and the view pager by id under the given root, which defaults to the window's decor
 * view, and assign them to the activity. unbind nulls all three and throws if called again.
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

public class ComprehensiveActivity_ViewBinding implements Unbinder {
  private ComprehensiveActivity target;

  @UiThread
  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here instead of
    // later in initView.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveActivity target = this.target;
    // Marks the bindings as cleared; a repeat unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
