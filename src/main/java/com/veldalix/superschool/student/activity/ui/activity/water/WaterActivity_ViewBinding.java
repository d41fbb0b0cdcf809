/*
 * Connects WaterActivity's annotated fields to the views in a source tree and sends clicks on five
 * of them to onViewClicked. The one-argument constructor uses the window's decor view, so it only
 * works after the activity's layout has been set; findRequiredView throws if an ID is missing.
 * Each clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * clears the target's view fields and these references, and throws IllegalStateException if it is
 * called twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class WaterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses a null here to detect that bindings were already cleared.
   */
  private WaterActivity target;

  /**
   * These five fields hold the clickable views: view7f0a00ab is tv_balance, view7f0a00ac
   * tv_rechge, view7f0a00a9 iv_ad, view7f0a00ae tv_more and view7f0a00ad tv_repair.
   */
  private View view7f0a00ab;

  private View view7f0a00ac;

  private View view7f0a00a9;

  private View view7f0a00ae;

  private View view7f0a00ad;

  @UiThread
  public WaterActivity_ViewBinding(WaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view7f0a00ab = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechge, "field 'tvRechge' and method 'onViewClicked'");
    target.tvRechge = Utils.castView(view, R.id.tv_rechge, "field 'tvRechge'", PSTextView.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTotal, rvRecord and title have no click handler, so they are bound with a typed lookup and
    // no extra reference is kept for unbind.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", PSTextView.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tvRepair' and method 'onViewClicked'");
    target.tvRepair = Utils.castView(view, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterActivity target = this.target;
    // This check makes a second unbind fail loudly instead of silently finding null view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvRechge = null;
    target.ivAd = null;
    target.tvTotal = null;
    target.tvMore = null;
    target.rvRecord = null;
    target.tvRepair = null;
    target.title = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
