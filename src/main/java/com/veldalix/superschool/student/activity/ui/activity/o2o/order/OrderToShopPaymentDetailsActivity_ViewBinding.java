/*
 * Connects the views of an order-details screen to fields of OrderToShopPaymentDetailsActivity and
 * routes clicks on sixteen of them to that activity's single onClick method. The two-argument
 * constructor finds every view by resource id under a root view, casts it to the field's declared
 * type and assigns it to the activity. For each clickable view it also keeps its own reference and
 * installs a debouncing listener. unbind later nulls the activity's view fields and removes every
 * listener through those kept references, and it may run only once per binding.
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

public class OrderToShopPaymentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null to reject
     * a second call.
     */
    private OrderToShopPaymentDetailsActivity target;

    /**
     * References to each view that got a click listener, kept apart from the activity's fields so
     * that unbind can still detach listeners after it has nulled those fields.
     * merchantDetailsBackView is the only one with no matching activity field.
     */
    private View viewComplaints;
    private View rbCancelOrderView;
    private View rbDeliveryView;
    private View rbReceverView;
    private View tvDistributionTypeView;
    private View tvHarvestOpenView;
    private View tvOrderCopyView;
    private View rbCancelOrderOrderSuccessView;
    private View rbReceverOrderSuccessView;
    private View rbRiderView;
    private View rbRefundView;
    private View rbArriveEvaluationView;
    private View llOpenMoreView;
    private View tvOrderDetailsBtnpfView;
    private View tvToShopCodeView;
    private View merchantDetailsBackView;

    @UiThread
    public OrderToShopPaymentDetailsActivity_ViewBinding(OrderToShopPaymentDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. This must run after the activity's content view is set, because any
        // required id that is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. Lookups run in a fixed
     * order, and the first missing id or wrong view type throws IllegalStateException naming the
     * field from the description string. The activity is then left partly bound, and views after
     * that point get no listener.
     */
    @UiThread
    public OrderToShopPaymentDetailsActivity_ViewBinding(final OrderToShopPaymentDetailsActivity target, View source) {
        this.target = target;

        target.tvOrderStateTip = Utils.findRequiredViewAsType(source, R.id.tv_order_state_tip, "field 'tvOrderStateTip'", TextView.class);
        target.tvTvOrderStateTip = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_state_tip, "field 'tvTvOrderStateTip'", TextView.class);
        // This local shadows the field of the same name, so the field has to be written as
        // this.viewComplaints. The other clickable views avoid the clash by storing into fields
        // whose names end in View.
        View viewComplaints = Utils.findRequiredView(source, R.id.view_complaints, "field 'viewComplaints' and method 'onClick'");
        target.viewComplaints = Utils.castView(viewComplaints, R.id.view_complaints, "field 'viewComplaints'", TextView.class);
        this.viewComplaints = viewComplaints;
        // Each listener forwards the clicked view to target.onClick, so onClick must tell the
        // sixteen sources apart, for example by view id. The debouncing base class ignores clicks
        // from any debouncing listener until a re-enable it posts to the main thread has run, so
        // two taps in quick succession give one onClick call.
        viewComplaints.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the captured constructor parameter rather than this.target, so the
                // listener holds the activity for as long as it stays on the view; this is why
                // unbind must remove every listener.
                target.onClick(p0);
            }
        });
        // Views with no listener are only assigned. findRequiredViewAsType combines the lookup and
        // a checked cast, so a layout that declares tv_notice as something other than a TextView
        // fails here rather than at first use.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // The cast type is LinearLayout, so the layout must use that class or a subclass at
        // rl_notice; only the class argument decides the check, not the id's prefix.
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
        target.tvAddTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_add_time_start, "field 'tvAddTimeStart'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.tvAddTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_add_time_end, "field 'tvAddTimeEnd'", TextView.class);
        // Clickable views follow two steps. findRequiredView returns a plain View, which is cast
        // for the activity field, while the uncast reference goes into this binding's own field
        // for later listener removal.
        View rbCancelOrder = Utils.findRequiredView(source, R.id.rb_cancel_order, "field 'rbCancelOrder' and method 'onClick'");
        target.rbCancelOrder = Utils.castView(rbCancelOrder, R.id.rb_cancel_order, "field 'rbCancelOrder'", RadioButton.class);
        this.rbCancelOrderView = rbCancelOrder;
        // The same pattern as viewComplaints but without shadowing. Every clickable view below
        // repeats it with a new anonymous listener per view rather than one shared instance.
        rbCancelOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rbDelivery = Utils.findRequiredView(source, R.id.rb_delivery, "field 'rbDelivery' and method 'onClick'");
        target.rbDelivery = Utils.castView(rbDelivery, R.id.rb_delivery, "field 'rbDelivery'", RadioButton.class);
        this.rbDeliveryView = rbDelivery;
        rbDelivery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rbRecever = Utils.findRequiredView(source, R.id.rb_recever, "field 'rbRecever' and method 'onClick'");
        target.rbRecever = Utils.castView(rbRecever, R.id.rb_recever, "field 'rbRecever'", RadioButton.class);
        this.rbReceverView = rbRecever;
        rbRecever.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clAddTime = Utils.findRequiredViewAsType(source, R.id.cl_add_time, "field 'clAddTime'", ConstraintLayout.class);
        View tvDistributionType = Utils.findRequiredView(source, R.id.tv_distribution_type, "field 'tvDistributionType' and method 'onClick'");
        target.tvDistributionType = Utils.castView(tvDistributionType, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
        this.tvDistributionTypeView = tvDistributionType;
        tvDistributionType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Every id from here on is also required; this class has no optional bindings, so any
        // layout used with this activity must contain all of them.
        target.llOrderInfoPart = Utils.findRequiredViewAsType(source, R.id.ll_order_info_part, "field 'llOrderInfoPart'", LinearLayout.class);
        // The field type is the support-library RecyclerView, so the layout must inflate that
        // class at rv_order_list; a view of another RecyclerView class would fail the cast.
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.tvOpenMore = Utils.findRequiredViewAsType(source, R.id.tv_open_more, "field 'tvOpenMore'", TextView.class);
        target.tvPackagingFee = Utils.findRequiredViewAsType(source, R.id.tv_packaging_fee, "field 'tvPackagingFee'", TextView.class);
        target.tvMinFee = Utils.findRequiredViewAsType(source, R.id.tv_min_fee, "field 'tvMinFee'", TextView.class);
        target.tvVouchersFee = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_fee, "field 'tvVouchersFee'", TextView.class);
        target.tvPlatformFee = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee, "field 'tvPlatformFee'", TextView.class);
        target.tvTotalVor = Utils.findRequiredViewAsType(source, R.id.tv_total_vor, "field 'tvTotalVor'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvOrderInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_order_info_tip, "field 'tvOrderInfoTip'", TextView.class);
        // Bound as a plain View with no cast, so any view class at this id is accepted.
        target.viewOrderInfoLine = Utils.findRequiredView(source, R.id.view_order_info_line, "field 'viewOrderInfoLine'");
        target.tvHarvestAddress = Utils.findRequiredViewAsType(source, R.id.tv_harvest_address, "field 'tvHarvestAddress'", TextView.class);
        View tvHarvestOpen = Utils.findRequiredView(source, R.id.tv_harvest_open, "field 'tvHarvestOpen' and method 'onClick'");
        target.tvHarvestOpen = Utils.castView(tvHarvestOpen, R.id.tv_harvest_open, "field 'tvHarvestOpen'", TextView.class);
        this.tvHarvestOpenView = tvHarvestOpen;
        tvHarvestOpen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        View tvOrderCopy = Utils.findRequiredView(source, R.id.tv_order_copy, "field 'tvOrderCopy' and method 'onClick'");
        target.tvOrderCopy = Utils.castView(tvOrderCopy, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);
        this.tvOrderCopyView = tvOrderCopy;
        tvOrderCopy.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second group of radio buttons with their own ids. Each gets its own listener and kept
        // reference, independent of the similarly named buttons bound above.
        View rbCancelOrderOrderSuccess = Utils.findRequiredView(source, R.id.rb_cancel_order_order_success, "field 'rbCancelOrderOrderSuccess' and method 'onClick'");
        target.rbCancelOrderOrderSuccess = Utils.castView(rbCancelOrderOrderSuccess, R.id.rb_cancel_order_order_success, "field 'rbCancelOrderOrderSuccess'", RadioButton.class);
        this.rbCancelOrderOrderSuccessView = rbCancelOrderOrderSuccess;
        rbCancelOrderOrderSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity field is rbReceverOrderOrderSuccess, while the kept reference is
        // rbReceverOrderSuccessView. Both point to the view with id rb_recever_order_success, and
        // unbind must use these exact names.
        View rbReceverOrderSuccess = Utils.findRequiredView(source, R.id.rb_recever_order_success, "field 'rbReceverOrderOrderSuccess' and method 'onClick'");
        target.rbReceverOrderOrderSuccess = Utils.castView(rbReceverOrderSuccess, R.id.rb_recever_order_success, "field 'rbReceverOrderOrderSuccess'", RadioButton.class);
        this.rbReceverOrderSuccessView = rbReceverOrderSuccess;
        rbReceverOrderSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rbRider = Utils.findRequiredView(source, R.id.rb_rider, "field 'rbRider' and method 'onClick'");
        target.rbRider = Utils.castView(rbRider, R.id.rb_rider, "field 'rbRider'", RadioButton.class);
        this.rbRiderView = rbRider;
        rbRider.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rbRefund = Utils.findRequiredView(source, R.id.rb_refund, "field 'rbRefund' and method 'onClick'");
        target.rbRefund = Utils.castView(rbRefund, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
        this.rbRefundView = rbRefund;
        rbRefund.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rbArriveEvaluation = Utils.findRequiredView(source, R.id.rb_arrive_evaluation, "field 'rbArriveEvaluation' and method 'onClick'");
        target.rbArriveEvaluation = Utils.castView(rbArriveEvaluation, R.id.rb_arrive_evaluation, "field 'rbArriveEvaluation'", RadioButton.class);
        this.rbArriveEvaluationView = rbArriveEvaluation;
        rbArriveEvaluation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clOrderSuccess = Utils.findRequiredViewAsType(source, R.id.cl_order_success, "field 'clOrderSuccess'", ConstraintLayout.class);
        // rb_rider_off is bound as a RadioButton, but unlike rb_rider it gets no listener, so its
        // clicks never reach onClick through this binding.
        target.rbRiderOff = Utils.findRequiredViewAsType(source, R.id.rb_rider_off, "field 'rbRiderOff'", RadioButton.class);
        target.tvOrderSuccessState = Utils.findRequiredViewAsType(source, R.id.tv_order_success_state, "field 'tvOrderSuccessState'", TextView.class);
        target.llArrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'llArrive'", LinearLayout.class);
        target.tvOrderSuccessStateArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_success_state_arrive_time, "field 'tvOrderSuccessStateArriveTime'", TextView.class);
        target.rlWaitPayState = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay_state, "field 'rlWaitPayState'", RelativeLayout.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        View llOpenMore = Utils.findRequiredView(source, R.id.ll_open_more, "field 'llOpenMore' and method 'onClick'");
        target.llOpenMore = Utils.castView(llOpenMore, R.id.ll_open_more, "field 'llOpenMore'", LinearLayout.class);
        this.llOpenMoreView = llOpenMore;
        llOpenMore.setOnClickListener(new DebouncingOnClickListener() {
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
        View tvOrderDetailsBtnpf = Utils.findRequiredView(source, R.id.tv_order_details_btnpf, "field 'tvOrderDetailsBtnpf' and method 'onClick'");
        // Cast to PSTextView, the app's own widget class. The layout must use that class or a
        // subclass at this id, and a plain TextView there would fail the cast.
        target.tvOrderDetailsBtnpf = Utils.castView(tvOrderDetailsBtnpf, R.id.tv_order_details_btnpf, "field 'tvOrderDetailsBtnpf'", PSTextView.class);
        this.tvOrderDetailsBtnpfView = tvOrderDetailsBtnpf;
        tvOrderDetailsBtnpf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderDetailsRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_details_remark, "field 'tvOrderDetailsRemark'", TextView.class);
        target.llMbp = Utils.findRequiredViewAsType(source, R.id.ll_mbp, "field 'llMbp'", LinearLayout.class);
        target.imgToshopQrcode = Utils.findRequiredViewAsType(source, R.id.img_toshop_qrcode, "field 'imgToshopQrcode'", ImageView.class);
        target.tvToShopTime = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_time, "field 'tvToShopTime'", TextView.class);
        View tvToShopCode = Utils.findRequiredView(source, R.id.tv_to_shop_code, "field 'tvToShopCode' and method 'onClick'");
        target.tvToShopCode = Utils.castView(tvToShopCode, R.id.tv_to_shop_code, "field 'tvToShopCode'", TextView.class);
        this.tvToShopCodeView = tvToShopCode;
        tvToShopCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToShopStatue = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_statue, "field 'tvToShopStatue'", TextView.class);
        target.tvToShopCode1 = Utils.findRequiredViewAsType(source, R.id.tv_to_shop_code1, "field 'tvToShopCode1'", TextView.class);
        target.llToshopOrder = Utils.findRequiredViewAsType(source, R.id.ll_toshop_order, "field 'llToshopOrder'", LinearLayout.class);
        target.tvTablewareUsageTime = Utils.findRequiredViewAsType(source, R.id.tv_tableware_usage_time, "field 'tvTablewareUsageTime'", TextView.class);
        target.tvTablewareRulesOfuse = Utils.findRequiredViewAsType(source, R.id.tv_tableware_rules_ofuse, "field 'tvTablewareRulesOfuse'", TextView.class);
        target.tvTablewareExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_tableware_expiration_date, "field 'tvTablewareExpirationDate'", TextView.class);
        // This view is looked up only for its click and is not stored on the activity, so the
        // description names just the method. The kept reference is the only handle unbind has to
        // it.
        View merchantDetailsBack = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
        this.merchantDetailsBackView = merchantDetailsBack;
        merchantDetailsBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // second call sees null and throws instead of touching the views twice. The local keeps
        // the activity reachable for the nulling that follows.
        OrderToShopPaymentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's hold on the bound views; activity code that
        // reads any of them after unbind gets null.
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
        target.imgToshopQrcode = null;
        target.tvToShopTime = null;
        target.tvToShopCode = null;
        target.tvToShopStatue = null;
        target.tvToShopCode1 = null;
        target.llToshopOrder = null;
        target.tvTablewareUsageTime = null;
        target.tvTablewareRulesOfuse = null;
        target.tvTablewareExpirationDate = null;

        // Removing each listener drops from the view the anonymous listener that holds the
        // activity. This step uses the kept references because the activity fields are already
        // null. Each reference is non-null here, since a constructor that returned has bound all
        // sixteen.
        viewComplaints.setOnClickListener(null);
        viewComplaints = null;
        rbCancelOrderView.setOnClickListener(null);
        rbCancelOrderView = null;
        rbDeliveryView.setOnClickListener(null);
        rbDeliveryView = null;
        rbReceverView.setOnClickListener(null);
        rbReceverView = null;
        tvDistributionTypeView.setOnClickListener(null);
        tvDistributionTypeView = null;
        tvHarvestOpenView.setOnClickListener(null);
        tvHarvestOpenView = null;
        tvOrderCopyView.setOnClickListener(null);
        tvOrderCopyView = null;
        rbCancelOrderOrderSuccessView.setOnClickListener(null);
        rbCancelOrderOrderSuccessView = null;
        rbReceverOrderSuccessView.setOnClickListener(null);
        rbReceverOrderSuccessView = null;
        rbRiderView.setOnClickListener(null);
        rbRiderView = null;
        rbRefundView.setOnClickListener(null);
        rbRefundView = null;
        rbArriveEvaluationView.setOnClickListener(null);
        rbArriveEvaluationView = null;
        llOpenMoreView.setOnClickListener(null);
        llOpenMoreView = null;
        tvOrderDetailsBtnpfView.setOnClickListener(null);
        tvOrderDetailsBtnpfView = null;
        tvToShopCodeView.setOnClickListener(null);
        tvToShopCodeView = null;
        // Detached like the others even though it never had an activity field, so its listener
        // cannot call onClick on an activity whose bindings were released.
        merchantDetailsBackView.setOnClickListener(null);
        merchantDetailsBackView = null;
    }
}
