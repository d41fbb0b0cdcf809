/*
 * Fills ServiceInformationActivity's title, indicator and pager fields from the layout and clears
 * them on unbind. Each lookup throws if the id is missing or the view has another type. A second
 * unbind throws, because the first one nulls the target and every call checks it on entry.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class ServiceInformationActivity_ViewBinding implements Unbinder {
  private ServiceInformationActivity target;

  @UiThread
  public ServiceInformationActivity_ViewBinding(ServiceInformationActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceInformationActivity_ViewBinding(ServiceInformationActivity target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
