/*
 * Connects EleActivity's annotated fields to views in its layout and routes clicks on the search
 * and recharge buttons to onViewClicked. The constructor looks up each view by id and assigns it
 * into the activity's package-visible fields, keeping the two clickable views so unbind can detach
 * their listeners. unbind clears every field and listener and may run only once per instance.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class EleActivity_ViewBinding implements Unbinder {
  private EleActivity target;

  private View viewSearch;
  private View viewRechge;

  @UiThread
  public EleActivity_ViewBinding(EleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleActivity_ViewBinding(final EleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.ivEle = Utils.findRequiredViewAsType(source, R.id.iv_ele, "field 'ivEle'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", PSTextView.class);
    // The view is kept here only so unbind can remove its listener later.
    viewSearch = view;
    // The debouncing listener drops clicks that arrive right after another accepted click, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechge, "field 'tvRechge' and method 'onViewClicked'");
    target.tvRechge = Utils.castView(view, R.id.tv_rechge, "field 'tvRechge'", PSTextView.class);
    viewRechge = view;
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
    EleActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEle = null;
    target.tvBalance = null;
    target.tvBuild = null;
    target.tvRoom = null;
    target.tvPrice = null;
    target.tvSearch = null;
    target.tvRechge = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer keep it reachable.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewRechge.setOnClickListener(null);
    viewRechge = null;
  }
}
