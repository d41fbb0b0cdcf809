/*
 * Binds CuratorMailboxActivity's title bar, tab indicator and ViewPager to their view ids, and
 * nulls them again on unbind.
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

public class CuratorMailboxActivity_ViewBinding implements Unbinder {
  private CuratorMailboxActivity target;

  @UiThread
  public CuratorMailboxActivity_ViewBinding(CuratorMailboxActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuratorMailboxActivity_ViewBinding(CuratorMailboxActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view is not of the stated class.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuratorMailboxActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
