/*
 * Connects the fields of SubmitOrdersActivity to the views of its inflated layout and routes
 * clicks on sixteen of those views to the activity's single onClick(View) method. The constructor
 * looks each view up by resource id, casts it to the field's declared type and stores it in the
 * activity. For clickable views it also keeps its own reference, so the listener can be removed
 * later. unbind() reverses the work in two passes: first it nulls every activity field, then it
 * detaches each saved listener. A second call to unbind() throws, so binding and unbinding must
 * happen exactly once each, in that order.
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
 * Holds one bound activity plus the clickable views it wired. An instance is only useful between
 * its constructor and its single unbind() call.
 */
public class SubmitOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value is the marker that the bindings
   * are already gone.
   */
  private SubmitOrdersActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind() can detach it.
   * This holds even when the activity has no field for the view, as with llSelectPopView.
   */
  private View merchantDetailsBackView;
  private View tvPlaceOrderTabView;
  private View tvGetTabView;
  private View tvSelectAddressView;
  private View clSelectAddressView;
  private View clTablewareNumView;
  private View tvCloseAccountView;
  private View tvNameTelView;
  private View clVouchersView;
  private View tvArriveTimeView;
  private View imgMerchantPhoneView;
  private View llOpenMoreView;
  private View tvNameAreaView;
  private View clPlatformPreferentialView;
  private View clTablewareGoUpstairsView;
  private View llSelectPopView;

  /**
   * Binds against the whole window by using the decor view as the search root. The activity must
   * already have its content view set, or every required lookup below fails.
   */
  @UiThread
  public SubmitOrdersActivity_ViewBinding(SubmitOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the work. Views are searched under source, so a narrower root only finds views inside
   * it. Any missing id or wrong view type aborts binding with an exception whose message includes
   * the quoted description string.
   */
  @UiThread
  public SubmitOrdersActivity_ViewBinding(final SubmitOrdersActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw lookup result before the
    // cast, so the same object can also be saved in a listener field.
    View view;
    // The description names both the field and the onClick method. A missing view is then reported
    // as breaking both bindings.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "field 'merchantDetailsBack' and method 'onClick'");
    // Casting separately from the lookup keeps the uncast view in view for the listener field.
    // castView fails if the layout's view is not an ImageView.
    target.merchantDetailsBack = Utils.castView(view, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    merchantDetailsBackView = view;
    // The debouncing listener swallows a second click that arrives before the first has been
    // handled. A quick double tap on back or submit does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so one onClick method serves all sixteen
        // views. It can tell them apart only through that argument.
        target.onClick(v);
      }
    });
    // Lookup and cast in one call, with no listener, for views the activity only reads or updates.
    target.moerImg = Utils.findRequiredViewAsType(source, R.id.moer_img, "field 'moerImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order_tab, "field 'tvPlaceOrderTab' and method 'onClick'");
    target.tvPlaceOrderTab = Utils.castView(view, R.id.tv_place_order_tab, "field 'tvPlaceOrderTab'", TextView.class);
    tvPlaceOrderTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_tab, "field 'tvGetTab' and method 'onClick'");
    target.tvGetTab = Utils.castView(view, R.id.tv_get_tab, "field 'tvGetTab'", TextView.class);
    tvGetTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a click handler, so taps on the tab container itself are not forwarded. Only
    // its two tab children above are clickable.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onClick'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both the address text and its surrounding container forward to onClick. A tap on the text
    // may therefore arrive with either view, depending on which one the touch lands on.
    view = Utils.findRequiredView(source, R.id.cl_select_address, "field 'clSelectAddress' and method 'onClick'");
    target.clSelectAddress = Utils.castView(view, R.id.cl_select_address, "field 'clSelectAddress'", ConstraintLayout.class);
    clSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    clTablewareNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tvRemarkTip'", TextView.class);
    target.tvRemarkLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit_num, "field 'tvRemarkLimitNum'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type in the layout is accepted for
    // this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    target.tvCartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery, "field 'tvCartDelivery'", TextView.class);
    target.ivCartBottom = Utils.findRequiredViewAsType(source, R.id.iv_cart_bottom, "field 'ivCartBottom'", ImageView.class);
    // The layout must declare this id as a PSTextView or a subclass, or the cast fails at bind
    // time. The same holds for tv_close_account below.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", PSTextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onClick'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", PSTextView.class);
    tvCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field is named tvNamTel while the id and the saved view field use tv_name_tel
    // and tvNameTelView. Renaming one requires checking the others and the description string.
    view = Utils.findRequiredView(source, R.id.tv_name_tel, "field 'tvNamTel' and method 'onClick'");
    target.tvNamTel = Utils.castView(view, R.id.tv_name_tel, "field 'tvNamTel'", TextView.class);
    tvNameTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlatformVip = Utils.findRequiredViewAsType(source, R.id.tv_platform_vip, "field 'tvPlatformVip'", TextView.class);
    target.tvPlatformMinUnit = Utils.findRequiredViewAsType(source, R.id.tv_platform_min_unit, "field 'tvPlatformMinUnit'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    // Coupon, platform-discount and tableware rows are clickable as whole containers, while their
    // inner labels above are bound without listeners.
    view = Utils.findRequiredView(source, R.id.cl_vouchers, "field 'clVouchers' and method 'onClick'");
    target.clVouchers = Utils.castView(view, R.id.cl_vouchers, "field 'clVouchers'", ConstraintLayout.class);
    clVouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrive_time, "field 'tvArriveTime' and method 'onClick'");
    target.tvArriveTime = Utils.castView(view, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    tvArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_merchant_phone, "field 'imgMerchantPhone' and method 'onClick'");
    target.imgMerchantPhone = Utils.castView(view, R.id.img_merchant_phone, "field 'imgMerchantPhone'", ImageView.class);
    imgMerchantPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGetWay = Utils.findRequiredViewAsType(source, R.id.tv_get_way, "field 'tvGetWay'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // The expand control is the container, not tvOpenMore or imgMore. Those two are bound only for
    // display and receive no click routing from here.
    view = Utils.findRequiredView(source, R.id.ll_open_more, "field 'llOpenMore' and method 'onClick'");
    target.llOpenMore = Utils.castView(view, R.id.ll_open_more, "field 'llOpenMore'", LinearLayout.class);
    llOpenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_area, "field 'tvNameArea' and method 'onClick'");
    target.tvNameArea = Utils.castView(view, R.id.tv_name_area, "field 'tvNameArea'", TextView.class);
    tvNameAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clDeliveryFee = Utils.findRequiredViewAsType(source, R.id.cl_delivery_fee, "field 'clDeliveryFee'", ConstraintLayout.class);
    // This id is written in camel case, unlike the others, so it must match the layout exactly as
    // spelled here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgAddressNext = Utils.findRequiredViewAsType(source, R.id.img_address_next, "field 'imgAddressNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_platform_preferential, "field 'clPlatformPreferential' and method 'onClick'");
    target.clPlatformPreferential = Utils.castView(view, R.id.cl_platform_preferential, "field 'clPlatformPreferential'", ConstraintLayout.class);
    clPlatformPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tableware_go_upstairs, "field 'clTablewareGoUpstairs' and method 'onClick'");
    target.clTablewareGoUpstairs = Utils.castView(view, R.id.cl_tableware_go_upstairs, "field 'clTablewareGoUpstairs'", ConstraintLayout.class);
    clTablewareGoUpstairsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTablewareGoUpstairs = Utils.findRequiredViewAsType(source, R.id.tv_tableware_go_upstairs, "field 'tvTablewareGoUpstairs'", TextView.class);
    target.llConsignee = Utils.findRequiredViewAsType(source, R.id.ll_consignee, "field 'llConsignee'", LinearLayout.class);
    // Both consignee inputs use the library's LableEditText type. A plain EditText in the layout
    // would fail the cast.
    target.irEditConsignee = Utils.findRequiredViewAsType(source, R.id.ir_edit_consignee, "field 'irEditConsignee'", LableEditText.class);
    target.irEditConsigneeTel = Utils.findRequiredViewAsType(source, R.id.ir_edit_consignee_tel, "field 'irEditConsigneeTel'", LableEditText.class);
    // The submit text is bound but gets no listener here, so its click handling, if any, must be
    // set up elsewhere.
    target.tv_submit_orders = Utils.findRequiredViewAsType(source, R.id.tv_submit_orders, "field 'tv_submit_orders'", TextView.class);
    // This view has no activity field; it is looked up only for its click. The description
    // therefore names just the method, and llSelectPopView is its only stored reference.
    view = Utils.findRequiredView(source, R.id.ll_select_pop, "method 'onClick'");
    llSelectPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method keeps working on
    // the activity even though the binding already reads as released.
    SubmitOrdersActivity target = this.target;
    // Guards against double release. Without it, a second call would null fields of a target that
    // is no longer held and then throw on the already-cleared listener fields anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any call that fails partway still leaves the binding
    // marked as released.
    this.target = null;

    // After these assignments any code in the activity that touches a bound view gets a
    // NullPointerException. View access must stop before unbind() runs.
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

    // Each anonymous listener captures target. Removing listeners means views that outlive this
    // binding no longer keep the activity reachable or call into it.
    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
    tvPlaceOrderTabView.setOnClickListener(null);
    tvPlaceOrderTabView = null;
    tvGetTabView.setOnClickListener(null);
    tvGetTabView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    clSelectAddressView.setOnClickListener(null);
    clSelectAddressView = null;
    clTablewareNumView.setOnClickListener(null);
    clTablewareNumView = null;
    tvCloseAccountView.setOnClickListener(null);
    tvCloseAccountView = null;
    tvNameTelView.setOnClickListener(null);
    tvNameTelView = null;
    clVouchersView.setOnClickListener(null);
    clVouchersView = null;
    tvArriveTimeView.setOnClickListener(null);
    tvArriveTimeView = null;
    imgMerchantPhoneView.setOnClickListener(null);
    imgMerchantPhoneView = null;
    llOpenMoreView.setOnClickListener(null);
    llOpenMoreView = null;
    tvNameAreaView.setOnClickListener(null);
    tvNameAreaView = null;
    clPlatformPreferentialView.setOnClickListener(null);
    clPlatformPreferentialView = null;
    clTablewareGoUpstairsView.setOnClickListener(null);
    clTablewareGoUpstairsView = null;
    // llSelectPopView is the only handle on the popup trigger, so dropping it here releases this
    // class's last reference to that view.
    llSelectPopView.setOnClickListener(null);
    llSelectPopView = null;
  }
}
