/*
 * Finds the order-details screen's views by resource id under one root view and stores each in the
 * matching field of an OrderPaymentDetailsActivity. Fifteen of those views also get a click
 * listener, and every one of them forwards to the activity's single onClick method. The
 * two-argument constructor does all the lookups in one pass. The one-argument form passes the
 * window's decor view as that root, so the activity's layout must already be set when it runs. The
 * binding keeps its own reference to each clickable view so that unbind can detach the listeners
 * after nulling the activity's fields, and unbind may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * One instance serves exactly one target activity, from construction until unbind is called.
 */
public class OrderPaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks the binding as
   * cleared and makes any second unbind fail.
   */
  private OrderPaymentDetailsActivity target;

  /**
   * Each view* field below holds a view that received a click listener in the constructor, so that
   * unbind can remove the listener later without going through the target's fields.
   */
  private View viewViewComplaints;

  private View viewRbCancelOrder;

  private View viewRbDelivery;

  private View viewRbRecever;

  private View viewTvDistributionType;

  private View viewTvHarvestOpen;

  private View viewTvOrderCopy;

  private View viewRbCancelOrderOrderSuccess;

  private View viewRbReceverOrderSuccess;

  private View viewRbRider;

  private View viewRbRefund;

  private View viewRbArriveEvaluation;

  private View viewLlOpenMore;

  private View viewTvOrderDetailsBtnpf;

  /**
   * Unlike the other clickable views, this one has no matching field on the target, so this
   * reference is the only way unbind can reach it.
   */
  private View viewMerchantDetailsBack;

  /**
   * Uses the whole window as the search root, so any view id in the activity's content is found.
   * If the layout has not been set yet, the first required lookup throws.
   */
  @UiThread
  public OrderPaymentDetailsActivity_ViewBinding(OrderPaymentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If an id is missing under source, or the view has the wrong
   * type, ButterKnife's Utils throws IllegalStateException and quotes the description string.
   * Fields assigned before the failure stay set, and no later field or listener is bound.
   */
  @UiThread
  public OrderPaymentDetailsActivity_ViewBinding(final OrderPaymentDetailsActivity target,
      View source) {
    this.target = target;

    // Reused as scratch for each clickable view. It holds the raw view between the lookup, the
    // cast into the target field, the copy into the binding's field and the listener call.
    View view;
    // findRequiredViewAsType looks up and casts in one call. The quoted text is used only to build
    // the error message when the lookup or the cast fails.
    target.tvOrderStateTip = Utils.findRequiredViewAsType(source, R.id.tv_order_state_tip, "field 'tvOrderStateTip'", TextView.class);
    target.tvTvOrderStateTip = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_state_tip, "field 'tvTvOrderStateTip'", TextView.class);
    // Clickable views are looked up and cast in two steps because the uncast view is also kept and
    // given a listener. The description names both the field and the method so a failure message
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.view_complaints, "field 'viewComplaints' and method 'onClick'");
    target.viewComplaints = Utils.castView(view, R.id.view_complaints, "field 'viewComplaints'", ImageView.class);
    viewViewComplaints = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops extra clicks that
    // arrive before its posted re-enable runs. The flag it uses is shared by all such listeners,
    // so two quick taps on different views still reach the activity once. The anonymous class
    // captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same method with the clicked view. The activity must
        // branch on p0, typically its id, to tell the actions apart.
        target.onClick(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
    target.tvAddTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_add_time_start, "field 'tvAddTimeStart'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvAddTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_add_time_end, "field 'tvAddTimeEnd'", TextView.class);
    // Only the click listener is attached here. Whatever checked state the RadioButton shows comes
    // from the widget itself or from the activity's onClick, not from this binding.
    view = Utils.findRequiredView(source, R.id.rb_cancel_order, "field 'rbCancelOrder' and method 'onClick'");
    target.rbCancelOrder = Utils.castView(view, R.id.rb_cancel_order, "field 'rbCancelOrder'", RadioButton.class);
    viewRbCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_delivery, "field 'rbDelivery' and method 'onClick'");
    target.rbDelivery = Utils.castView(view, R.id.rb_delivery, "field 'rbDelivery'", RadioButton.class);
    viewRbDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recever, "field 'rbRecever' and method 'onClick'");
    target.rbRecever = Utils.castView(view, R.id.rb_recever, "field 'rbRecever'", RadioButton.class);
    viewRbRecever = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container views such as this one are bound only as fields. The activity can show or hide
    // whole sections through them without any listener here.
    target.clAddTime = Utils.findRequiredViewAsType(source, R.id.cl_add_time, "field 'clAddTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_distribution_type, "field 'tvDistributionType' and method 'onClick'");
    target.tvDistributionType = Utils.castView(view, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
    viewTvDistributionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderInfoPart = Utils.findRequiredViewAsType(source, R.id.ll_order_info_part, "field 'llOrderInfoPart'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    // No listener is set on this text or on imgMore. Taps in that area reach onClick through the
    // llOpenMore container bound further down.
    target.tvOpenMore = Utils.findRequiredViewAsType(source, R.id.tv_open_more, "field 'tvOpenMore'", TextView.class);
    target.tvPackagingFee = Utils.findRequiredViewAsType(source, R.id.tv_packaging_fee, "field 'tvPackagingFee'", TextView.class);
    target.tvMinFee = Utils.findRequiredViewAsType(source, R.id.tv_min_fee, "field 'tvMinFee'", TextView.class);
    target.tvVouchersFee = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_fee, "field 'tvVouchersFee'", TextView.class);
    target.tvPlatformFee = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee, "field 'tvPlatformFee'", TextView.class);
    target.tvTotalVor = Utils.findRequiredViewAsType(source, R.id.tv_total_vor, "field 'tvTotalVor'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvOrderInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_order_info_tip, "field 'tvOrderInfoTip'", TextView.class);
    // Looked up with findRequiredView and no cast, so whatever View type sits at this id is
    // accepted.
    target.viewOrderInfoLine = Utils.findRequiredView(source, R.id.view_order_info_line, "field 'viewOrderInfoLine'");
    target.tvHarvestAddress = Utils.findRequiredViewAsType(source, R.id.tv_harvest_address, "field 'tvHarvestAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_harvest_open, "field 'tvHarvestOpen' and method 'onClick'");
    target.tvHarvestOpen = Utils.castView(view, R.id.tv_harvest_open, "field 'tvHarvestOpen'", TextView.class);
    viewTvHarvestOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "field 'tvOrderCopy' and method 'onClick'");
    target.tvOrderCopy = Utils.castView(view, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);
    viewTvOrderCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTablewareNum = Utils.findRequiredViewAsType(source, R.id.tv_tableware_num, "field 'tvTablewareNum'", TextView.class);
    target.tvNoteNum = Utils.findRequiredViewAsType(source, R.id.tv_note_num, "field 'tvNoteNum'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_cancel_order_order_success, "field 'rbCancelOrderOrderSuccess' and method 'onClick'");
    target.rbCancelOrderOrderSuccess = Utils.castView(view, R.id.rb_cancel_order_order_success, "field 'rbCancelOrderOrderSuccess'", RadioButton.class);
    viewRbCancelOrderOrderSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the activity field is named rbReceverOrderOrderSuccess, while the id and the binding's
    // own field drop one "Order". Only the id drives the lookup, and the field names matter only
    // for assignment and for the error text.
    view = Utils.findRequiredView(source, R.id.rb_recever_order_success, "field 'rbReceverOrderOrderSuccess' and method 'onClick'");
    target.rbReceverOrderOrderSuccess = Utils.castView(view, R.id.rb_recever_order_success, "field 'rbReceverOrderOrderSuccess'", RadioButton.class);
    viewRbReceverOrderSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rider, "field 'rbRider' and method 'onClick'");
    target.rbRider = Utils.castView(view, R.id.rb_rider, "field 'rbRider'", RadioButton.class);
    viewRbRider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_refund, "field 'rbRefund' and method 'onClick'");
    target.rbRefund = Utils.castView(view, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
    viewRbRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_arrive_evaluation, "field 'rbArriveEvaluation' and method 'onClick'");
    target.rbArriveEvaluation = Utils.castView(view, R.id.rb_arrive_evaluation, "field 'rbArriveEvaluation'", RadioButton.class);
    viewRbArriveEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the following lookups are plain field bindings. They fail the same way as above if
    // the id is absent from the layout.
    target.clOrderSuccess = Utils.findRequiredViewAsType(source, R.id.cl_order_success, "field 'clOrderSuccess'", ConstraintLayout.class);
    // Bound as a field only. Unlike rbRider above, this button gets no listener, so its clicks
    // never reach onClick.
    target.rbRiderOff = Utils.findRequiredViewAsType(source, R.id.rb_rider_off, "field 'rbRiderOff'", RadioButton.class);
    target.tvOrderSuccessState = Utils.findRequiredViewAsType(source, R.id.tv_order_success_state, "field 'tvOrderSuccessState'", TextView.class);
    target.llArrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'llArrive'", LinearLayout.class);
    target.tvOrderSuccessStateArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_success_state_arrive_time, "field 'tvOrderSuccessStateArriveTime'", TextView.class);
    target.rlWaitPayState = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay_state, "field 'rlWaitPayState'", RelativeLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // This container is the clickable area for the "open more" row. Its clicks go to onClick like
    // the others, and the cast target is LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_open_more, "field 'llOpenMore' and method 'onClick'");
    target.llOpenMore = Utils.castView(view, R.id.ll_open_more, "field 'llOpenMore'", LinearLayout.class);
    viewLlOpenMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'tvExpectedTime'", TextView.class);
    target.tvDeliveryRider = Utils.findRequiredViewAsType(source, R.id.tv_delivery_rider, "field 'tvDeliveryRider'", TextView.class);
    target.llShippingInformation = Utils.findRequiredViewAsType(source, R.id.ll_shipping_information, "field 'llShippingInformation'", LinearLayout.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tvDeliveryWay'", TextView.class);
    target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'", TextView.class);
    target.llDeliveryWay = Utils.findRequiredViewAsType(source, R.id.ll_delivery_way, "field 'llDeliveryWay'", LinearLayout.class);
    target.tvDeliveryPer = Utils.findRequiredViewAsType(source, R.id.tv_delivery_per, "field 'tvDeliveryPer'", TextView.class);
    target.tvDeliveryPerNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_per_num, "field 'tvDeliveryPerNum'", TextView.class);
    target.llDeliveryPer = Utils.findRequiredViewAsType(source, R.id.ll_delivery_per, "field 'llDeliveryPer'", LinearLayout.class);
    target.tvOrderDetailsMbptime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_mbptime, "field 'tvOrderDetailsMbptime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details_btnpf, "field 'tvOrderDetailsBtnpf' and method 'onClick'");
    // The cast requires the view at this id to be a PSTextView, or a subclass of it. A plain
    // TextView there would make castView throw IllegalStateException.
    target.tvOrderDetailsBtnpf = Utils.castView(view, R.id.tv_order_details_btnpf, "field 'tvOrderDetailsBtnpf'", PSTextView.class);
    viewTvOrderDetailsBtnpf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderDetailsRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_details_remark, "field 'tvOrderDetailsRemark'", TextView.class);
    target.llMbp = Utils.findRequiredViewAsType(source, R.id.ll_mbp, "field 'llMbp'", LinearLayout.class);
    // This view is bound for its click only: nothing is assigned on the target, and the
    // description mentions only the method. The reference survives solely in
    // viewMerchantDetailsBack.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    viewMerchantDetailsBack = view;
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
    // Copied to a local first so the instance field can be cleared right away while the fields are
    // still reset through the local reference.
    OrderPaymentDetailsActivity target = this.target;
    // A second call sees the null left by the first one and throws, so unbind is valid exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null, so after unbind the activity no
    // longer holds any of these views and reading such a field yields null.
    target.tvOrderStateTip = null;
    target.tvTvOrderStateTip = null;
    target.viewComplaints = null;
    target.tvNotice = null;
    target.rlNotice = null;
    target.tvAddTimeStart = null;
    target.tvAddTime = null;
    target.tvAddTimeEnd = null;
    target.rbCancelOrder = null;
    target.rbDelivery = null;
    target.rbRecever = null;
    target.clAddTime = null;
    target.tvDistributionType = null;
    target.llOrderInfoPart = null;
    target.rvOrderList = null;
    target.tvOpenMore = null;
    target.tvPackagingFee = null;
    target.tvMinFee = null;
    target.tvVouchersFee = null;
    target.tvPlatformFee = null;
    target.tvTotalVor = null;
    target.tvTotalFee = null;
    target.tvOrderInfoTip = null;
    target.viewOrderInfoLine = null;
    target.tvHarvestAddress = null;
    target.tvHarvestOpen = null;
    target.tvOrderNum = null;
    target.tvOrderCopy = null;
    target.tvOrderTime = null;
    target.tvTablewareNum = null;
    target.tvNoteNum = null;
    target.tvMerchantName = null;
    target.llMap = null;
    target.imgMap = null;
    target.rbCancelOrderOrderSuccess = null;
    target.rbReceverOrderOrderSuccess = null;
    target.rbRider = null;
    target.rbRefund = null;
    target.rbArriveEvaluation = null;
    target.clOrderSuccess = null;
    target.rbRiderOff = null;
    target.tvOrderSuccessState = null;
    target.llArrive = null;
    target.tvOrderSuccessStateArriveTime = null;
    target.rlWaitPayState = null;
    target.imgMore = null;
    target.llOpenMore = null;
    target.tvDeliveryFee = null;
    target.tvDeliveryMethod = null;
    target.tvExpectedTime = null;
    target.tvDeliveryRider = null;
    target.llShippingInformation = null;
    target.tvDeliveryWay = null;
    target.tvDeliveryNum = null;
    target.llDeliveryWay = null;
    target.tvDeliveryPer = null;
    target.tvDeliveryPerNum = null;
    target.llDeliveryPer = null;
    target.tvOrderDetailsMbptime = null;
    target.tvOrderDetailsBtnpf = null;
    target.tvOrderDetailsRemark = null;
    target.llMbp = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, and
    // from there to the captured target. The binding's own view reference is then dropped. Every
    // one of the fifteen views stored in the constructor is handled here in the same pairwise way.
    viewViewComplaints.setOnClickListener(null);
    viewViewComplaints = null;
    viewRbCancelOrder.setOnClickListener(null);
    viewRbCancelOrder = null;
    viewRbDelivery.setOnClickListener(null);
    viewRbDelivery = null;
    viewRbRecever.setOnClickListener(null);
    viewRbRecever = null;
    viewTvDistributionType.setOnClickListener(null);
    viewTvDistributionType = null;
    viewTvHarvestOpen.setOnClickListener(null);
    viewTvHarvestOpen = null;
    viewTvOrderCopy.setOnClickListener(null);
    viewTvOrderCopy = null;
    viewRbCancelOrderOrderSuccess.setOnClickListener(null);
    viewRbCancelOrderOrderSuccess = null;
    viewRbReceverOrderSuccess.setOnClickListener(null);
    viewRbReceverOrderSuccess = null;
    viewRbRider.setOnClickListener(null);
    viewRbRider = null;
    viewRbRefund.setOnClickListener(null);
    viewRbRefund = null;
    viewRbArriveEvaluation.setOnClickListener(null);
    viewRbArriveEvaluation = null;
    viewLlOpenMore.setOnClickListener(null);
    viewLlOpenMore = null;
    viewTvOrderDetailsBtnpf.setOnClickListener(null);
    viewTvOrderDetailsBtnpf = null;
    // Last pair; this is the click-only view that had no target field, so the binding's reference
    // is the only one released here.
    viewMerchantDetailsBack.setOnClickListener(null);
    viewMerchantDetailsBack = null;
  }
}
