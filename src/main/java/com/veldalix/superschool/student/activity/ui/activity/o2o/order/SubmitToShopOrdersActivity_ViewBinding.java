/*
 * Wires the views of an order-submission screen into fields of a SubmitToShopOrdersActivity and
 * sends their clicks to its onClick method. The constructor looks up each view by id in a source
 * view, checks its type and stores it on the activity. For fifteen ids it also attaches a
 * debounced listener whose handler passes the clicked view to target.onClick, and keeps that view
 * in a field here. unbind is a one-time teardown: it nulls every view field it set on the
 * activity, removes each listener and drops the activity, so a second call fails.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.helper.LableEditText;

/**
 * Holds the activity until unbind runs. Every listener here calls the same onClick, so the
 * activity must tell the fifteen clickable views apart by the View it receives.
 */
public class SubmitToShopOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private SubmitToShopOrdersActivity target;

  /**
   * These fifteen fields keep the clickable views apart from the activity's fields, so unbind can
   * still reach each view to remove its listener after the activity fields are nulled.
   * llSelectPopBound is the only reference to its view, because that view is never stored on the
   * activity.
   */
  private View merchantDetailsBackBound;
  private View tvPlaceOrderTabBound;
  private View tvSelectAddressBound;
  private View clSelectAddressBound;
  private View clTablewareNumBound;
  private View tvCloseAccountBound;
  private View tvNameTelBound;
  private View clVouchersBound;
  private View tvArriveTimeBound;
  private View imgMerchantPhoneBound;
  private View llOpenMoreBound;
  private View tvNameAreaBound;
  private View clPlatformPreferentialBound;
  private View clTablewareGoUpstairsBound;
  private View llSelectPopBound;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * activity. Otherwise the required lookups find nothing and the delegated constructor throws.
   */
  @UiThread
  public SubmitToShopOrdersActivity_ViewBinding(SubmitToShopOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that contains the ids below. Every lookup is required: Butter
   * Knife's Utils throws IllegalStateException naming the field when an id is absent or the view
   * is not of the requested class. Fields are written in order, so any assigned before a failing
   * lookup stay set on the activity.
   */
  @UiThread
  public SubmitToShopOrdersActivity_ViewBinding(final SubmitToShopOrdersActivity target,
      View source) {
    // Stored first so unbind can reach the activity later. If a lookup below throws, no binding
    // object is returned on which to call unbind.
    this.target = target;

    // Reused scratch variable. Each clickable id is first fetched as a plain View, so the same
    // object can be cast into the activity field, recorded in its Bound field and given a
    // listener.
    View view;
    // If the lookup fails, the description string goes into the exception message and names both
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "field 'merchantDetailsBack' and method 'onClick'");
    target.merchantDetailsBack = Utils.castView(view, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    merchantDetailsBackBound = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before its re-enable
    // step has run on the main thread, so a quick double tap reaches onClick once. The flag is
    // shared by all its instances, so a near-simultaneous tap on another bound view is dropped as
    // well. doClick is the hook called for accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. target here is the final constructor parameter captured by the
        // inner class, not the field, so unbind nulling this.target does not affect it. Only
        // removing the listener in unbind stops these calls.
        target.onClick(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and type
    // check in one call and keeps no reference in this class. For these, unbind only has to null
    // the activity field.
    target.moerImg = Utils.findRequiredViewAsType(source, R.id.moer_img, "field 'moerImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order_tab, "field 'tvPlaceOrderTab' and method 'onClick'");
    target.tvPlaceOrderTab = Utils.castView(view, R.id.tv_place_order_tab, "field 'tvPlaceOrderTab'", TextView.class);
    tvPlaceOrderTabBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGetTab = Utils.findRequiredViewAsType(source, R.id.tv_get_tab, "field 'tvGetTab'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onClick'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_address, "field 'clSelectAddress' and method 'onClick'");
    target.clSelectAddress = Utils.castView(view, R.id.cl_select_address, "field 'clSelectAddress'", ConstraintLayout.class);
    clSelectAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
    target.llOrderInfoPart = Utils.findRequiredViewAsType(source, R.id.ll_order_info_part, "field 'llOrderInfoPart'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvOpenMore = Utils.findRequiredViewAsType(source, R.id.tv_open_more, "field 'tvOpenMore'", TextView.class);
    target.tvPackagingFee = Utils.findRequiredViewAsType(source, R.id.tv_packaging_fee, "field 'tvPackagingFee'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMinUnit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tvMinUnit'", TextView.class);
    target.tvFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_unit, "field 'tvFeeUnit'", TextView.class);
    target.tvMinFee = Utils.findRequiredViewAsType(source, R.id.tv_min_fee, "field 'tvMinFee'", TextView.class);
    target.tvVouchersName = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_name, "field 'tvVouchersName'", TextView.class);
    target.tvVouchersUnit = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_unit, "field 'tvVouchersUnit'", TextView.class);
    target.tvFeeVouchersUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_vouchers_unit, "field 'tvFeeVouchersUnit'", TextView.class);
    target.tvVouchersFee = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_fee, "field 'tvVouchersFee'", TextView.class);
    target.tvPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tvPlatformName'", TextView.class);
    target.tvPlatformUnit = Utils.findRequiredViewAsType(source, R.id.tv_platform_unit, "field 'tvPlatformUnit'", TextView.class);
    target.tvFeePlatformUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_platform_unit, "field 'tvFeePlatformUnit'", TextView.class);
    target.tvPlatformFee = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee, "field 'tvPlatformFee'", TextView.class);
    target.tvAllVarUnit = Utils.findRequiredViewAsType(source, R.id.tv_all_var_unit, "field 'tvAllVarUnit'", TextView.class);
    target.tvTotalVor = Utils.findRequiredViewAsType(source, R.id.tv_total_vor, "field 'tvTotalVor'", TextView.class);
    target.tvTotalFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_tip, "field 'tvTotalFeeTip'", TextView.class);
    target.tvAllUnit = Utils.findRequiredViewAsType(source, R.id.tv_all_unit, "field 'tvAllUnit'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvBgVipLabel = Utils.findRequiredViewAsType(source, R.id.tv_bg_vip_label, "field 'tvBgVipLabel'", TextView.class);
    target.tvVipFee = Utils.findRequiredViewAsType(source, R.id.tv_vip_fee, "field 'tvVipFee'", TextView.class);
    target.clVip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
    target.imgJoinVip = Utils.findRequiredViewAsType(source, R.id.img_join_vip, "field 'imgJoinVip'", ImageView.class);
    target.tvTablewareNum = Utils.findRequiredViewAsType(source, R.id.tv_tableware_num, "field 'tvTablewareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_tableware_num, "field 'clTablewareNum' and method 'onClick'");
    target.clTablewareNum = Utils.castView(view, R.id.cl_tableware_num, "field 'clTablewareNum'", ConstraintLayout.class);
    clTablewareNumBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tvRemarkTip'", TextView.class);
    target.tvRemarkLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit_num, "field 'tvRemarkLimitNum'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
    // viewLine is requested without a class, so any View is accepted and no cast check takes
    // place.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    target.tvCartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery, "field 'tvCartDelivery'", TextView.class);
    target.ivCartBottom = Utils.findRequiredViewAsType(source, R.id.iv_cart_bottom, "field 'ivCartBottom'", ImageView.class);
    // tvCount and tvCloseAccount are cast to PSTextView from the app's widget package. The check
    // throws if the layout declares a different class for these ids.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", PSTextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onClick'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", PSTextView.class);
    tvCloseAccountBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity field is spelled tvNamTel while the field here is tvNameTelBound. Both hold the
    // view at tv_name_tel, so renaming either one means updating the assignment, the description
    // string and the matching unbind lines together.
    view = Utils.findRequiredView(source, R.id.tv_name_tel, "field 'tvNamTel' and method 'onClick'");
    target.tvNamTel = Utils.castView(view, R.id.tv_name_tel, "field 'tvNamTel'", TextView.class);
    tvNameTelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlatformVip = Utils.findRequiredViewAsType(source, R.id.tv_platform_vip, "field 'tvPlatformVip'", TextView.class);
    target.tvPlatformMinUnit = Utils.findRequiredViewAsType(source, R.id.tv_platform_min_unit, "field 'tvPlatformMinUnit'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_vouchers, "field 'clVouchers' and method 'onClick'");
    target.clVouchers = Utils.castView(view, R.id.cl_vouchers, "field 'clVouchers'", ConstraintLayout.class);
    clVouchersBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrive_time, "field 'tvArriveTime' and method 'onClick'");
    target.tvArriveTime = Utils.castView(view, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    tvArriveTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_merchant_phone, "field 'imgMerchantPhone' and method 'onClick'");
    target.imgMerchantPhone = Utils.castView(view, R.id.img_merchant_phone, "field 'imgMerchantPhone'", ImageView.class);
    imgMerchantPhoneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGetWay = Utils.findRequiredViewAsType(source, R.id.tv_get_way, "field 'tvGetWay'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_more, "field 'llOpenMore' and method 'onClick'");
    target.llOpenMore = Utils.castView(view, R.id.ll_open_more, "field 'llOpenMore'", LinearLayout.class);
    llOpenMoreBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_area, "field 'tvNameArea' and method 'onClick'");
    target.tvNameArea = Utils.castView(view, R.id.tv_name_area, "field 'tvNameArea'", TextView.class);
    tvNameAreaBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clDeliveryFee = Utils.findRequiredViewAsType(source, R.id.cl_delivery_fee, "field 'clDeliveryFee'", ConstraintLayout.class);
    // refreshLayout is a SmartRefreshLayout. Its id is camel case, unlike the other ids, so the
    // layout must use exactly R.id.refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgAddressNext = Utils.findRequiredViewAsType(source, R.id.img_address_next, "field 'imgAddressNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_platform_preferential, "field 'clPlatformPreferential' and method 'onClick'");
    target.clPlatformPreferential = Utils.castView(view, R.id.cl_platform_preferential, "field 'clPlatformPreferential'", ConstraintLayout.class);
    clPlatformPreferentialBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tableware_go_upstairs, "field 'clTablewareGoUpstairs' and method 'onClick'");
    target.clTablewareGoUpstairs = Utils.castView(view, R.id.cl_tableware_go_upstairs, "field 'clTablewareGoUpstairs'", ConstraintLayout.class);
    clTablewareGoUpstairsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTablewareGoUpstairs = Utils.findRequiredViewAsType(source, R.id.tv_tableware_go_upstairs, "field 'tvTablewareGoUpstairs'", TextView.class);
    target.llConsignee = Utils.findRequiredViewAsType(source, R.id.ll_consignee, "field 'llConsignee'", LinearLayout.class);
    // Both consignee fields are cast to LableEditText from the core library's helper package. The
    // layout must declare that class for these ids or the cast check throws.
    target.irEditConsignee = Utils.findRequiredViewAsType(source, R.id.ir_edit_consignee, "field 'irEditConsignee'", LableEditText.class);
    target.irEditConsigneeTel = Utils.findRequiredViewAsType(source, R.id.ir_edit_consignee_tel, "field 'irEditConsigneeTel'", LableEditText.class);
    target.tv_submit_orders = Utils.findRequiredViewAsType(source, R.id.tv_submit_orders, "field 'tv_submit_orders'", TextView.class);
    target.editRulesOfUse = Utils.findRequiredViewAsType(source, R.id.edit_rules_of_use, "field 'editRulesOfUse'", EditText.class);
    // ll_select_pop is looked up only for its click and has no activity field. The description
    // therefore names just the method, and llSelectPopBound is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_select_pop, "method 'onClick'");
    llSelectPopBound = view;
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
    // Read into a local before the field is cleared, so the rest of the method can still write to
    // the activity's fields.
    SubmitToShopOrdersActivity target = this.target;
    // A second call throws here, before it can reach the Bound fields already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer keeps the activity reachable.
    this.target = null;

    // Nulling the activity's view fields releases its hold on the view tree. Any activity code
    // that reads these fields after unbind gets null.
    target.merchantDetailsBack = null;
    target.moerImg = null;
    target.tvPlaceOrderTab = null;
    target.tvGetTab = null;
    target.llTab = null;
    target.tvSelectAddress = null;
    target.clSelectAddress = null;
    target.llTop = null;
    target.tvMerchantName = null;
    target.tvDistributionType = null;
    target.llOrderInfoPart = null;
    target.rvOrderList = null;
    target.tvOpenMore = null;
    target.tvPackagingFee = null;
    target.tvMin = null;
    target.tvMinUnit = null;
    target.tvFeeUnit = null;
    target.tvMinFee = null;
    target.tvVouchersName = null;
    target.tvVouchersUnit = null;
    target.tvFeeVouchersUnit = null;
    target.tvVouchersFee = null;
    target.tvPlatformName = null;
    target.tvPlatformUnit = null;
    target.tvFeePlatformUnit = null;
    target.tvPlatformFee = null;
    target.tvAllVarUnit = null;
    target.tvTotalVor = null;
    target.tvTotalFeeTip = null;
    target.tvAllUnit = null;
    target.tvTotalFee = null;
    target.llOrderInfo = null;
    target.tvBgVipLabel = null;
    target.tvVipFee = null;
    target.clVip = null;
    target.imgJoinVip = null;
    target.tvTablewareNum = null;
    target.clTablewareNum = null;
    target.tvRemarkTip = null;
    target.tvRemarkLimitNum = null;
    target.editRemark = null;
    target.tvCartPrice = null;
    target.viewLine = null;
    target.tvShippingFee = null;
    target.tvCartDelivery = null;
    target.ivCartBottom = null;
    target.tvCount = null;
    target.llCart = null;
    target.clCart = null;
    target.tvCloseAccount = null;
    target.tvNamTel = null;
    target.tvPlatformVip = null;
    target.tvPlatformMinUnit = null;
    target.tvDeliveryFee = null;
    target.clVouchers = null;
    target.tvArriveTime = null;
    target.tvMerchantAddress = null;
    target.imgMerchantPhone = null;
    target.tvGetWay = null;
    target.imgMore = null;
    target.llOpenMore = null;
    target.tvNameArea = null;
    target.clDeliveryFee = null;
    target.refreshLayout = null;
    target.imgAddressNext = null;
    target.clPlatformPreferential = null;
    target.clTablewareGoUpstairs = null;
    target.tvTablewareGoUpstairs = null;
    target.llConsignee = null;
    target.irEditConsignee = null;
    target.irEditConsigneeTel = null;
    target.tv_submit_orders = null;
    target.editRulesOfUse = null;

    // Each Bound view loses its listener, so the handlers, which capture the activity, no longer
    // keep it reachable through the views. The constructor sets every Bound field, so none is null
    // on the first call.
    merchantDetailsBackBound.setOnClickListener(null);
    merchantDetailsBackBound = null;
    tvPlaceOrderTabBound.setOnClickListener(null);
    tvPlaceOrderTabBound = null;
    tvSelectAddressBound.setOnClickListener(null);
    tvSelectAddressBound = null;
    clSelectAddressBound.setOnClickListener(null);
    clSelectAddressBound = null;
    clTablewareNumBound.setOnClickListener(null);
    clTablewareNumBound = null;
    tvCloseAccountBound.setOnClickListener(null);
    tvCloseAccountBound = null;
    tvNameTelBound.setOnClickListener(null);
    tvNameTelBound = null;
    clVouchersBound.setOnClickListener(null);
    clVouchersBound = null;
    tvArriveTimeBound.setOnClickListener(null);
    tvArriveTimeBound = null;
    imgMerchantPhoneBound.setOnClickListener(null);
    imgMerchantPhoneBound = null;
    llOpenMoreBound.setOnClickListener(null);
    llOpenMoreBound = null;
    tvNameAreaBound.setOnClickListener(null);
    tvNameAreaBound = null;
    clPlatformPreferentialBound.setOnClickListener(null);
    clPlatformPreferentialBound = null;
    clTablewareGoUpstairsBound.setOnClickListener(null);
    clTablewareGoUpstairsBound = null;
    // llSelectPop is released only here, since the activity has no field for it in the list above.
    llSelectPopBound.setOnClickListener(null);
    llSelectPopBound = null;
  }
}
