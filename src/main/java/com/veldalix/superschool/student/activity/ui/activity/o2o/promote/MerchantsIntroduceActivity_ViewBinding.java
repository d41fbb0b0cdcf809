/*
 * Looks up the six views of MerchantsIntroduceActivity's layout and assigns them to its fields.
 * There are no click bindings, so unbind only clears the fields, and it may be called once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class MerchantsIntroduceActivity_ViewBinding implements Unbinder {
  private MerchantsIntroduceActivity target;

  @UiThread
  public MerchantsIntroduceActivity_ViewBinding(MerchantsIntroduceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsIntroduceActivity_ViewBinding(MerchantsIntroduceActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMerchantInstructions = Utils.findRequiredViewAsType(source, R.id.tv_merchant_instructions, "field 'tvMerchantInstructions'", TextView.class);
    target.tvGetMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_get_money_tip, "field 'tvGetMoneyTip'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsIntroduceActivity target = this.target;
    // Calling unbind again fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvMerchantName = null;
    target.tvPhone = null;
    target.tvMerchantInstructions = null;
    target.tvGetMoneyTip = null;
    target.rvPhoto = null;
  }
}
