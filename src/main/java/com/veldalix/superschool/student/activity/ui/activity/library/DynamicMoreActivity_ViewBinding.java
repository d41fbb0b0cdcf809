/*
 * Binds DynamicMoreActivity's tab strip and ViewPager to their view ids, and clears both fields on
 * unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PagerSlidingTabStrip;

public class DynamicMoreActivity_ViewBinding implements Unbinder {
  private DynamicMoreActivity target;

  @UiThread
  public DynamicMoreActivity_ViewBinding(DynamicMoreActivity target) {
    // Falls back to the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicMoreActivity_ViewBinding(DynamicMoreActivity target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a PagerSlidingTabStrip; the quoted field
    // name appears in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.vp_aldm_psts, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp_dt_container = Utils.findRequiredViewAsType(source, R.id.vp_aldm_container, "field 'vp_dt_container'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMoreActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp_dt_container = null;
  }
}
