/*
 * Connects OrderInfoActivity's fields to the views of its layout and routes clicks on seven views
 * to target.onViewClicked, following ButterKnife's Unbinder contract. Construction finds each view
 * by id, casts it and stores it in the target; for clickable views it also keeps the view in a
 * view_ field and attaches a DebouncingOnClickListener. unbind() reverses this: it clears the
 * target's fields, detaches every listener it attached, drops its own references, and may run only
 * once. The layout must already be in place before construction, since any missing required view
 * makes the constructor throw.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import com.veldalix.superschool.student.activity.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind uses null here to mean already unbound.
   */
  private OrderInfoActivity target;

  /**
   * These views received a click listener and are kept only so unbind() can detach it; the store
   * row has no matching field on the target.
   */
  private View view_ll_aooi_store;
  private View view_tv_dis_tel;
  private View view_tv_refund;
  private View view_tv_pay;
  private View view_tv_complaint;
  private View view_tv_appraise;
  private View view_tv_cancel;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; call
    // only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming 'field title' when the id is
    // absent, and also fails if the view is not a TitleView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.ivOrderStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_store_icon, "field 'ivOrderStoreIcon'", ImageView.class);
    target.tvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvOrderStoreName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rbPicked = Utils.findRequiredViewAsType(source, R.id.rb_picked, "field 'rbPicked'", RadioButton.class);
    target.rbMaked = Utils.findRequiredViewAsType(source, R.id.rb_maked, "field 'rbMaked'", RadioButton.class);
    target.rbDelivery = Utils.findRequiredViewAsType(source, R.id.rb_delivery, "field 'rbDelivery'", RadioButton.class);
    target.rbRecever = Utils.findRequiredViewAsType(source, R.id.rb_recever, "field 'rbRecever'", RadioButton.class);
    target.tvDisName = Utils.findRequiredViewAsType(source, R.id.tv_dis_name, "field 'tvDisName'", TextView.class);
    // For a view that is both a field and a click target, one lookup serves both: it is found once
    // with the combined description, then cast.
    view = Utils.findRequiredView(source, R.id.tv_dis_tel, "field 'tvDisTel' and method 'onViewClicked'");
    target.tvDisTel = Utils.castView(view, R.id.tv_dis_tel, "field 'tvDisTel'", TextView.class);
    // Stored before the listener is attached so unbind() can later reach exactly this view.
    view_tv_dis_tel = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself to the same handler, which must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
    target.tvPagePrice = Utils.findRequiredViewAsType(source, R.id.tv_page_price, "field 'tvPagePrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvConponPrice = Utils.findRequiredViewAsType(source, R.id.tv_conpon_price, "field 'tvConponPrice'", TextView.class);
    target.tvCenterPrice = Utils.findRequiredViewAsType(source, R.id.tv_center_price, "field 'tvCenterPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    // tvPay and the other action buttons are cast to PSTextView, so the layout must use that class
    // for these ids.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", PSTextView.class);
    view_tv_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraise, "field 'tvAppraise' and method 'onViewClicked'");
    target.tvAppraise = Utils.castView(view, R.id.tv_appraise, "field 'tvAppraise'", PSTextView.class);
    view_tv_appraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", PSTextView.class);
    view_tv_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", PSTextView.class);
    view_tv_complaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llWaitPay and tvPayTime are plain fields and get no listener.
    target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", PSTextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store row is only a click target: it is looked up but never stored in a field of the
    // target.
    view = Utils.findRequiredView(source, R.id.ll_aooi_store, "method 'onViewClicked'");
    view_ll_aooi_store = view;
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
    OrderInfoActivity target = this.target;
    // A second call throws IllegalStateException, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from here on this instance counts as unbound.
    this.target = null;

    // Drops the target's references to its views; any later use of these fields fails with
    // NullPointerException.
    target.title = null;
    target.ivOrderStoreIcon = null;
    target.tvOrderStoreName = null;
    target.rvGoods = null;
    target.rbPicked = null;
    target.rbMaked = null;
    target.rbDelivery = null;
    target.rbRecever = null;
    target.tvDisName = null;
    target.tvDisTel = null;
    target.tvDeliveryTime = null;
    target.tvDeliveryName = null;
    target.tvDeliveryAddress = null;
    target.tvOrderNumber = null;
    target.tvPayWay = null;
    target.tvOrderTime = null;
    target.tvOrderRemark = null;
    target.tvDeliveryPrice = null;
    target.tvPagePrice = null;
    target.tvDiscountPrice = null;
    target.tvConponPrice = null;
    target.tvCenterPrice = null;
    target.tvTotalPrice = null;
    target.tvStoreName = null;
    target.ivStoreIcon = null;
    target.tvPay = null;
    target.tvAppraise = null;
    target.tvRefund = null;
    target.tvComplaint = null;
    target.llWaitPay = null;
    target.tvPayTime = null;
    target.tvCancel = null;

    // Each anonymous listener holds the target, so removing it breaks the chain from view to
    // activity; the kept view reference is then dropped too.
    view_ll_aooi_store.setOnClickListener(null);
    view_ll_aooi_store = null;
    view_tv_dis_tel.setOnClickListener(null);
    view_tv_dis_tel = null;
    view_tv_refund.setOnClickListener(null);
    view_tv_refund = null;
    view_tv_pay.setOnClickListener(null);
    view_tv_pay = null;
    view_tv_complaint.setOnClickListener(null);
    view_tv_complaint = null;
    view_tv_appraise.setOnClickListener(null);
    view_tv_appraise = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
