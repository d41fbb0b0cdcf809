/*
 * Binds PromotionTalentActivity's view fields to views in its layout and wires three of those
 * views to the activity's onClick. The constructor looks up each id in the source hierarchy,
 * requiring the view to exist and to have the stated type; the quoted strings name the field in
 * the failure message. The clickable views are also held here so that unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class PromotionTalentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private PromotionTalentActivity target;

  /**
   * Holds the tv_as_assistant view so unbind can remove its click listener.
   */
  private View view2131299263;

  /**
   * Holds the ll_my_commission_type view so unbind can remove its click listener.
   */
  private View view2131297893;

  /**
   * Holds the ll_withdrawal view so unbind can remove its click listener.
   */
  private View view2131297966;

  @UiThread
  public PromotionTalentActivity_ViewBinding(PromotionTalentActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionTalentActivity_ViewBinding(final PromotionTalentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present with a matching type. A missing or mistyped view
    // in activity_promotion_talent fails the whole bind here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llAccountIcon = Utils.findRequiredViewAsType(source, R.id.ll_account_icon, "field 'llAccountIcon'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    // Found first and cast separately because the same view is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_as_assistant, "field 'tvAsAssistant' and method 'onClick'");
    target.tvAsAssistant = Utils.castView(view, R.id.tv_as_assistant, "field 'tvAsAssistant'", TextView.class);
    view2131299263 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick, so a
    // double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyCommission = Utils.findRequiredViewAsType(source, R.id.tv_my_commission, "field 'tvMyCommission'", TextView.class);
    target.tvTodayAdd = Utils.findRequiredViewAsType(source, R.id.tv_today_add, "field 'tvTodayAdd'", TextView.class);
    // Same find, cast, keep and listen sequence for the commission-detail entry.
    view = Utils.findRequiredView(source, R.id.ll_my_commission_type, "field 'llMyCommissionType' and method 'onClick'");
    target.llMyCommissionType = Utils.castView(view, R.id.ll_my_commission_type, "field 'llMyCommissionType'", LinearLayout.class);
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    // Same sequence for the withdrawal entry; all three listeners call the single onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onClick'");
    target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_account_info, "field 'clAccountInfo'", ConstraintLayout.class);
    target.rvPromote = Utils.findRequiredViewAsType(source, R.id.rv_promote, "field 'rvPromote'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionTalentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy.
    target.title = null;
    target.imgIcon = null;
    target.tvLevel = null;
    target.llAccountIcon = null;
    target.tvAccountName = null;
    target.tvAsAssistant = null;
    target.tvMyCommission = null;
    target.tvTodayAdd = null;
    target.llMyCommissionType = null;
    target.tvWithdrawal = null;
    target.llWithdrawal = null;
    target.clAccountInfo = null;
    target.rvPromote = null;
    target.mrlBase = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131299263.setOnClickListener(null);
    view2131299263 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
  }
}
