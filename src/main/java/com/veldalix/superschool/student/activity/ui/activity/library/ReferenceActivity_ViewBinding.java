/*
 * Binds ReferenceActivity's title view, tab indicator and pager fields to views in its layout, and
 * nulls them on unbind. Each field requires a view with the given id and exact type. Note that the
 * id for title_top differs from the field name. unbind may run only once.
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

public class ReferenceActivity_ViewBinding implements Unbinder {
  private ReferenceActivity target;

  @UiThread
  public ReferenceActivity_ViewBinding(ReferenceActivity target) {
    // With no source view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceActivity_ViewBinding(ReferenceActivity target, View source) {
    this.target = target;

    // The title field is filled from the id tv_abt_title, and the lookup throws if that view is
    // missing or is not a TitleView.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'title_top'", TitleView.class);
    target.aoc_ind_v = Utils.findRequiredViewAsType(source, R.id.aoc_ind_v, "field 'aoc_ind_v'", IndicatorView.class);
    target.vp_aoc_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_aoc_viewpager, "field 'vp_aoc_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceActivity target = this.target;
    // An already cleared target means unbind ran before, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.aoc_ind_v = null;
    target.vp_aoc_viewpager = null;
  }
}
