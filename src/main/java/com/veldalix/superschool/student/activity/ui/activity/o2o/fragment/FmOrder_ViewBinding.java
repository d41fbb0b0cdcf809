/*
 * Finds the order screen's views in an inflated layout, stores them in FmOrder's fields and wires
 * click listeners so that taps on four tab text views and one image all reach FmOrder.onClick. The
 * constructor does the binding and saves each clickable view. unbind clears the fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.StatusBar;

public class FmOrder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FmOrder target;

  /**
   * Saved only so that unbind can detach the listener. The listeners capture target, so leaving
   * them attached would keep the fragment reachable from the views.
   */
  private View view_rb_pick;
  private View view_rb_evaluate;
  private View view_rb_refund;
  private View view_rb_complaints;
  private View view_moer_img;

  /**
   * Each lookup throws IllegalStateException quoting the given field or method text when the id is
   * absent. The typed lookups also throw if the view has another class. A layout that drops or
   * retypes one of these ids therefore fails here.
   */
  @UiThread
  public FmOrder_ViewBinding(final FmOrder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast into the field,
    // saved for unbind and given a listener, all on the same instance.
    View view;
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.rvOftenBuy = Utils.findRequiredViewAsType(source, R.id.rv_often_buy, "field 'rvOftenBuy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_pick, "field 'rbPick' and method 'onClick'");
    target.rbPick = Utils.castView(view, R.id.rb_pick, "field 'rbPick'", TextView.class);
    view_rb_pick = view;
    // Every clickable view forwards to the same target.onClick with the clicked view as its
    // argument, so onClick must tell the views apart by that argument. The debouncing base class
    // drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Indicators are bound as plain View with no cast, so any view class in the layout is
    // accepted.
    target.indicatorPick = Utils.findRequiredView(source, R.id.indicator_pick, "field 'indicatorPick'");
    view = Utils.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate' and method 'onClick'");
    target.rbEvaluate = Utils.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'", TextView.class);
    view_rb_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicatorEvaluate = Utils.findRequiredView(source, R.id.indicator_evaluate, "field 'indicatorEvaluate'");
    view = Utils.findRequiredView(source, R.id.rb_refund, "field 'rbRefund' and method 'onClick'");
    target.rbRefund = Utils.castView(view, R.id.rb_refund, "field 'rbRefund'", TextView.class);
    view_rb_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicatorRefund = Utils.findRequiredView(source, R.id.indicator_refund, "field 'indicatorRefund'");
    view = Utils.findRequiredView(source, R.id.rb_complaints, "field 'rbComplaints' and method 'onClick'");
    target.rbComplaints = Utils.castView(view, R.id.rb_complaints, "field 'rbComplaints'", TextView.class);
    view_rb_complaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicatorComplaints = Utils.findRequiredView(source, R.id.indicator_complaints, "field 'indicatorComplaints'");
    target.mrlOrder = Utils.findRequiredViewAsType(source, R.id.mrl_order, "field 'mrlOrder'", MyRefreshLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.flOftenBuy = Utils.findRequiredViewAsType(source, R.id.fl_often_buy, "field 'flOftenBuy'", FrameLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The field is named toolbar but comes from id toolbar_day.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbar'", Toolbar.class);
    target.tvOftenBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_often_buy_tip, "field 'tvOftenBuyTip'", TextView.class);
    // This image gets no FmOrder field; it is looked up only to receive the listener.
    view = Utils.findRequiredView(source, R.id.moer_img, "method 'onClick'");
    view_moer_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a repeated call throw instead of running
    // again.
    FmOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.rvOftenBuy = null;
    target.rbPick = null;
    target.indicatorPick = null;
    target.rbEvaluate = null;
    target.indicatorEvaluate = null;
    target.rbRefund = null;
    target.indicatorRefund = null;
    target.rbComplaints = null;
    target.indicatorComplaints = null;
    target.mrlOrder = null;
    target.statusBar = null;
    target.tvMore = null;
    target.flOftenBuy = null;
    target.appbar = null;
    target.toolbar = null;
    target.tvOftenBuyTip = null;

    // Listeners are removed through the views saved by the constructor, because FmOrder's fields
    // were already nulled above. Each saved view is then released.
    view_rb_pick.setOnClickListener(null);
    view_rb_pick = null;
    view_rb_evaluate.setOnClickListener(null);
    view_rb_evaluate = null;
    view_rb_refund.setOnClickListener(null);
    view_rb_refund = null;
    view_rb_complaints.setOnClickListener(null);
    view_rb_complaints = null;
    view_moer_img.setOnClickListener(null);
    view_moer_img = null;
  }
}
