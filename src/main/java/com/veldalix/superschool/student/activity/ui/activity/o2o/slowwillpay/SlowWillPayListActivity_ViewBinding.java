/*
 * Binds SlowWillPayListActivity's eight view fields by id and sends taps on img_back and tv_search
 * to its onClick. The two clickable views are also kept in their own fields, so unbind can remove
 * their listeners after clearing the activity's fields. Any required view that is missing or has
 * the wrong type makes the constructor fail with the field name. Call unbind once, because a
 * second call throws after target has been cleared.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.slowwillpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class SlowWillPayListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SlowWillPayListActivity target;

  private View view7f09030b;

  private View view7f090e28;

  @UiThread
  public SlowWillPayListActivity_ViewBinding(SlowWillPayListActivity target) {
    // Searches the window's decor view, so all eight ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlowWillPayListActivity_ViewBinding(final SlowWillPayListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09030b = view;
    // A debouncing listener ignores a rapid repeat tap, so a quick double tap on back calls
    // onClick and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090e28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlowWillPayListActivity target = this.target;
    // target is set to null before the fields are cleared, so the check trips if unbind is called
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.llTitle = null;
    target.rvList = null;
    target.mrlBase = null;
    target.title = null;
    target.tvTime = null;

    // Removing the listeners means the views no longer hold the anonymous classes, and those
    // classes reference the activity.
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090e28.setOnClickListener(null);
    view7f090e28 = null;
  }
}
