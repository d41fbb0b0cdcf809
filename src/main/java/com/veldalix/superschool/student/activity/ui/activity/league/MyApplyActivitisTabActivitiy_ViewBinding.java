/*
 * Connects a MyApplyActivitisTabActivitiy to its layout by finding three required views by id and
 * storing them in the activity's fields. No click listeners are set, so unbind only clears those
 * fields and allows one call.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class MyApplyActivitisTabActivitiy_ViewBinding implements Unbinder {
  private MyApplyActivitisTabActivitiy target;

  @UiThread
  public MyApplyActivitisTabActivitiy_ViewBinding(MyApplyActivitisTabActivitiy target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivitisTabActivitiy_ViewBinding(MyApplyActivitisTabActivitiy target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivitisTabActivitiy target = this.target;
    // A second unbind throws here; target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
