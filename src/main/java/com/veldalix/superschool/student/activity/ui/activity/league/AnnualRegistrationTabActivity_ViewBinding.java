/*
 * Binds the title bar, tab indicator and view pager of AnnualRegistrationTabActivity to its
 * fields, and clears them again in unbind. There are no click handlers, so unbind only nulls
 * fields. Calling unbind a second time throws because target is already null.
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

public class AnnualRegistrationTabActivity_ViewBinding implements Unbinder {
  private AnnualRegistrationTabActivity target;

  @UiThread
  public AnnualRegistrationTabActivity_ViewBinding(AnnualRegistrationTabActivity target) {
    // Searches from the decor view so that the content layout's ids are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualRegistrationTabActivity_ViewBinding(AnnualRegistrationTabActivity target,
      View source) {
    this.target = target;

    // The field names differ from the ids here, so the quoted text names the field to make a
    // missing-view error traceable.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after this.target is
    // cleared.
    AnnualRegistrationTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
