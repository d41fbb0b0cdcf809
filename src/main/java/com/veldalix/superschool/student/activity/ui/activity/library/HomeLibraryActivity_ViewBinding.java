/*
 * Connects HomeLibraryActivity's annotated fields to views in its layout and routes clicks on
 * eight views to its btn1 handler. The constructor looks up each view by id under the given root
 * and stores it in the target's field where there is one. It also keeps every clicked view in a
 * field of its own, so unbind can detach that view's listener later. unbind may run only once; it
 * clears the target's view fields and all listeners, releasing the references to the activity and
 * its views.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PagerSlidingTabStrip;

public class HomeLibraryActivity_ViewBinding implements Unbinder {
  private HomeLibraryActivity target;

  private View view2131297696;

  private View view2131297829;

  private View view2131297830;

  private View view2131297831;

  private View view2131297828;

  private View view2131297839;

  private View view2131297840;

  private View view2131297695;

  @UiThread
  public HomeLibraryActivity_ViewBinding(HomeLibraryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLibraryActivity_ViewBinding(final HomeLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.vp_dt_psts, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp_dt_container = Utils.findRequiredViewAsType(source, R.id.vp_dt_container, "field 'vp_dt_container'", ViewPager.class);
    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    // This view is both stored in a field and given a click listener, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.library_title_tm_right, "field 'library_title_tm_right' and method 'btn1'");
    target.library_title_tm_right = Utils.castView(view, R.id.library_title_tm_right, "field 'library_title_tm_right'", ImageView.class);
    view2131297696 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
    // posted after the previous click, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.mNoHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mNoHorizontalScrollView, "field 'mNoHorizontalScrollView'", NestedScrollView.class);
    // The remaining click targets are not stored on the activity; only the fields of this class
    // keep them, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "method 'btn1'");
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_mylibrary, "method 'btn1'");
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_search, "method 'btn1'");
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_back, "method 'btn1'");
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hl_xx_sd, "method 'btn1'");
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hla_sever, "method 'btn1'");
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.library_title_right, "method 'btn1'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLibraryActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp_dt_container = null;
    target.vp_fhl_banner = null;
    target.library_title_tm_right = null;
    target.mNoHorizontalScrollView = null;

    // Removing each listener drops that anonymous listener's reference to the target activity.
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
