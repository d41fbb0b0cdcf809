/*
 * Wires OTOMainActivity's views and clicks: the constructor finds each bound view under source,
 * assigns it to the activity's field, and gives the five clickable ones a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps those five views in its own
 * fields so unbind can detach their listeners. unbind then nulls both the activity fields and
 * these references, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class OTOMainActivity_ViewBinding implements Unbinder {
  private OTOMainActivity target;

  private View view2131298983;

  private View view2131298986;

  private View view2131298980;

  private View view2131298984;

  private View view2131300037;

  @UiThread
  public OTOMainActivity_ViewBinding(OTOMainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTOMainActivity_ViewBinding(final OTOMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout that
    // lacks one of these ids fails here at bind time.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // For clickable views, lookup and cast are split: findRequiredView fetches the view, castView
    // types it for the field, and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tab_view_home, "field 'tabViewHome' and method 'onViewClicked'");
    target.tabViewHome = Utils.castView(view, R.id.tab_view_home, "field 'tabViewHome'", RadioButton.class);
    view2131298983 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap switches tabs or opens an activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_order, "field 'tabViewOrder' and method 'onViewClicked'");
    target.tabViewOrder = Utils.castView(view, R.id.tab_view_order, "field 'tabViewOrder'", RadioButton.class);
    view2131298986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_cart, "field 'tabViewCart' and method 'onViewClicked'");
    target.tabViewCart = Utils.castView(view, R.id.tab_view_cart, "field 'tabViewCart'", RadioButton.class);
    view2131298980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_my, "field 'tabViewMy' and method 'onViewClicked'");
    target.tabViewMy = Utils.castView(view, R.id.tab_view_my, "field 'tabViewMy'", RadioButton.class);
    view2131298984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_vip shares the same handler; onViewClicked tells it apart from the tabs by view id.
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view2131300037 = view;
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
    OTOMainActivity target = this.target;
    // A second call throws, because target is set to null during the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llBottom = null;
    target.tabViewHome = null;
    target.tabViewOrder = null;
    target.tabViewCart = null;
    target.tabViewMy = null;
    target.tvVip = null;

    // Removing each listener drops its reference to target, so these views no longer hold the
    // activity after unbind.
    view2131298983.setOnClickListener(null);
    view2131298983 = null;
    view2131298986.setOnClickListener(null);
    view2131298986 = null;
    view2131298980.setOnClickListener(null);
    view2131298980 = null;
    view2131298984.setOnClickListener(null);
    view2131298984 = null;
    view2131300037.setOnClickListener(null);
    view2131300037 = null;
  }
}
