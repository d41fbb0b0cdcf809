/*
 * Connects CommissionWithdrawalActivity's annotated fields and its onClick handler to views in its
 * layout. The constructor looks up each id in the source view, which by default is the window's
 * decor view, casts the view to the field's type and stores it on the target. Four clickable views
 * get a debouncing listener that forwards to target.onClick. unbind reverses all of this exactly
 * once: it clears the fields, removes the listeners and drops its own references.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class CommissionWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private CommissionWithdrawalActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View viewBtnConfirm;

  private View viewTvGetAll;

  private View viewTvUpGetCode;

  private View viewMerchantDetailsBack;

  @UiThread
  public CommissionWithdrawalActivity_ViewBinding(CommissionWithdrawalActivity target) {
    // Uses the whole window as the lookup root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionWithdrawalActivity_ViewBinding(final CommissionWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The quoted string names the
    // field in that error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_all, "field 'tvGetAll' and method 'onClick'");
    target.tvGetAll = Utils.castView(view, R.id.tv_get_all, "field 'tvGetAll'", TextView.class);
    viewTvGetAll = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, which
    // keeps a double tap on confirm from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_get_code, "field 'tvUpGetCode' and method 'onClick'");
    target.tvUpGetCode = Utils.castView(view, R.id.tv_up_get_code, "field 'tvUpGetCode'", TextView.class);
    viewTvUpGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvWithdrawalDetails = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_details, "field 'rvWithdrawalDetails'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.ll_zfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'll_zfb'", LinearLayout.class);
    target.edtZfbNum = Utils.findRequiredViewAsType(source, R.id.edt_zfb_num, "field 'edtZfbNum'", EditText.class);
    target.edtZfbName = Utils.findRequiredViewAsType(source, R.id.edt_zfb_name, "field 'edtZfbName'", EditText.class);
    // The back view has only a method binding, so no field is assigned, but its view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    viewMerchantDetailsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field cleared first, so a repeated call fails at the check above
    // instead of clearing things twice.
    CommissionWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.edtMoney = null;
    target.tvGetAll = null;
    target.tvUpGetCode = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnConfirm = null;
    target.rvWithdrawalDetails = null;
    target.mrlBase = null;
    target.ll_zfb = null;
    target.edtZfbNum = null;
    target.edtZfbName = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // forwarding callbacks.
    viewTvGetAll.setOnClickListener(null);
    viewTvGetAll = null;
    viewTvUpGetCode.setOnClickListener(null);
    viewTvUpGetCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewMerchantDetailsBack.setOnClickListener(null);
    viewMerchantDetailsBack = null;
  }
}
