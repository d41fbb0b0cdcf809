/*
 * Binds OnlineCirculationActivity's tab indicator and no-swipe pager fields to views in its
 * layout, and nulls them on unbind. Each lookup requires the view to exist with the exact type
 * given. unbind may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

public class OnlineCirculationActivity_ViewBinding implements Unbinder {
  private OnlineCirculationActivity target;

  @UiThread
  public OnlineCirculationActivity_ViewBinding(OnlineCirculationActivity target) {
    // Without a source view, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCirculationActivity_ViewBinding(OnlineCirculationActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an IndicatorView; the quoted text names the
    // field in the error.
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCirculationActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
