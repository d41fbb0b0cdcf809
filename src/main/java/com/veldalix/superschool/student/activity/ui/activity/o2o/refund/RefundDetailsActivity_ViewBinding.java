/*
 * Binds the views of a RefundDetailsActivity layout to that activity's fields and routes clicks on
 * two of them to its onViewClicked method. The one-argument constructor searches the whole window
 * and hands off to the two-argument constructor, which does all the lookups. It also keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears every field and may run
 * only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and a null value marks the
   * binding as already released.
   */
  private RefundDetailsActivity target;

  /**
   * Holds the tv_approve view so that unbind can remove its click listener.
   */
  private View view2131299253;

  /**
   * Holds the tv_unapprove view so that unbind can remove its click listener.
   */
  private View view2131300027;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // The window's decor view is the root of the whole view tree, so every id in the activity's
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup needs a view with this id in source, of the given class. ButterKnife
    // throws during binding if one is missing or has another type, so the layout and these fields
    // must stay in step. The quoted text appears only in that error message.
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund_info, "field 'rvRefund'", RecyclerView.class);
    target.rvProductsInfo = Utils.findRequiredViewAsType(source, R.id.rv_products_info, "field 'rvProductsInfo'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.ckOne = Utils.findRequiredViewAsType(source, R.id.ck_one, "field 'ckOne'", CheckBox.class);
    target.ckTow = Utils.findRequiredViewAsType(source, R.id.ck_two, "field 'ckTow'", CheckBox.class);
    target.ckThree = Utils.findRequiredViewAsType(source, R.id.ck_three, "field 'ckThree'", CheckBox.class);
    // line1 and line2 are bound as plain View with no type check, so any view type in the layout
    // fits.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    target.tvRefundContent = Utils.findRequiredViewAsType(source, R.id.tv_refund_content, "field 'tvRefundContent'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvMerchantRefundContent = Utils.findRequiredViewAsType(source, R.id.tv_merchant_refund_content, "field 'tvMerchantRefundContent'", TextView.class);
    target.rvMerchantPhoto = Utils.findRequiredViewAsType(source, R.id.rv_merchant_photo, "field 'rvMerchantPhoto'", RecyclerView.class);
    target.llMerchantRefund = Utils.findRequiredViewAsType(source, R.id.ll_merchant_refund, "field 'llMerchantRefund'", LinearLayout.class);
    target.tvBuyerInstructions = Utils.findRequiredViewAsType(source, R.id.tv_buyer_instructions, "field 'tvBuyerInstructions'", TextView.class);
    // This view is not stored on the activity. It is only given a click listener, and the lookup
    // still fails if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_unapprove, "method 'onViewClicked'");
    view2131300027 = view;
    // ButterKnife's debouncing listener ignores a click that comes straight after another handled
    // click. Both buttons call the same onViewClicked, so that method must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve, "method 'onViewClicked'");
    view2131299253 = view;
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
    RefundDetailsActivity target = this.target;
    // A second unbind call fails here rather than dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the guard above catches any later call.
    this.target = null;

    // Nulling each field lets the activity drop its view references once it is unbound.
    target.rvRefund = null;
    target.rvProductsInfo = null;
    target.rvPhoto = null;
    target.tvRefundNumber = null;
    target.tvRefundReason = null;
    target.tvRefundPrice = null;
    target.tvRefundTime = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.ckOne = null;
    target.ckTow = null;
    target.ckThree = null;
    target.line1 = null;
    target.line2 = null;
    target.tvStoreName = null;
    target.ivStoreIcon = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.llApprove = null;
    target.tvRefundContent = null;
    target.llRefund = null;
    target.llState = null;
    target.tvMerchantRefundContent = null;
    target.rvMerchantPhoto = null;
    target.llMerchantRefund = null;
    target.tvBuyerInstructions = null;

    // Removing the listeners drops the anonymous listeners, which hold the final target reference.
    // Otherwise the views would keep the activity reachable.
    view2131299253.setOnClickListener(null);
    view2131299253 = null;
    view2131300027.setOnClickListener(null);
    view2131300027 = null;
  }
}
