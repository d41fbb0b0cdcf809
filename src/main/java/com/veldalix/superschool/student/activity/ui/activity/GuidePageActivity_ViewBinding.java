/*
 * Connects GuidePageActivity's pager, dot container and button fields to views found by id. Button
 * clicks go to onViewClicked through a debouncing listener. unbind undoes all of this once: it
 * clears the fields, detaches the listener, and throws if called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  /**
   * Keeps the button view so unbind can still remove its click listener after the activity's field
   * has been set to null.
   */
  private View view2131297376;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // When no source view is given, lookups start from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.vp_agp_page = Utils.findRequiredViewAsType(source, R.id.vp_agp_page, "field 'vp_agp_page'", ViewPager.class);
    target.ll_agp_point = Utils.findRequiredViewAsType(source, R.id.ll_agp_point, "field 'll_agp_point'", LinearLayout.class);
    // A required lookup throws if the id is missing from the layout. The message text names the
    // field and method involved, for that error.
    view = Utils.findRequiredView(source, R.id.iv_agp_btn, "field 'iv_agp_btn' and method 'onViewClicked'");
    target.iv_agp_btn = Utils.castView(view, R.id.iv_agp_btn, "field 'iv_agp_btn'", TextView.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag. It is null after the first unbind, so a second call throws
    // instead of clearing twice.
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_agp_page = null;
    target.ll_agp_point = null;
    target.iv_agp_btn = null;

    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
