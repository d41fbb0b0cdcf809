/*
 * Binds a PaymentActivity's view fields to views found under a source view, and sends clicks on
 * five of them to the activity's onViewClicked. The constructor looks up each required id, casts
 * it to the field's declared type and stores it on the target. The five clickable views are also
 * kept in this object's own fields so that unbind can remove their listeners later. unbind may run
 * once: it clears target first, and a second call throws IllegalStateException. Each listener is a
 * DebouncingOnClickListener, which filters rapid repeat taps before they reach the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;

import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means unbind has already
   * run, which is how a second call is detected.
   */
  private PaymentActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the four View fields below
   * serve the same purpose for the other clickable views.
   */
  private View btnSubView;

  private View llWxView;

  private View llZfbView;

  private View tvMyBedView;

  private View tvExplainView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content view; call this only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is fetched as a plain View so it can be
    // cast into its field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view is of another type, so a layout change fails here instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clBedState = Utils.findRequiredViewAsType(source, R.id.cl_bed_state, "field 'clBedState'", ConstraintLayout.class);
    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalState = Utils.findRequiredViewAsType(source, R.id.tv_total_state, "field 'tvTotalState'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.p_chart, "field 'chart'", MyPieChart.class);
    // The description names both the field and the method, so a missing view's error message also
    // points at the click binding.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'ivBed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    // The view with this id must be a ConstraintLayout, or the cast throws during binding.
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.rvGreen = Utils.findRequiredViewAsType(source, R.id.rv_green, "field 'rvGreen'", RecyclerView.class);
    target.llGreen = Utils.findRequiredViewAsType(source, R.id.ll_green, "field 'llGreen'", LinearLayout.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.linear_jf_status = Utils.findRequiredViewAsType(source, R.id.linear_jf_status, "field 'linear_jf_status'", LinearLayout.class);
    target.tv_ac_djk_money = Utils.findRequiredViewAsType(source, R.id.tv_ac_djk_money, "field 'tv_ac_djk_money'", TextView.class);
    target.tv_ac_pm_ts = Utils.findRequiredViewAsType(source, R.id.tv_ac_pm_ts, "field 'tv_ac_pm_ts'", TextView.class);
    target.tv_acpay_ts = Utils.findRequiredViewAsType(source, R.id.tv_acpay_ts, "field 'tv_acpay_ts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_bed, "field 'tvMyBed' and method 'onViewClicked'");
    target.tvMyBed = Utils.castView(view, R.id.tv_my_bed, "field 'tvMyBed'", TextView.class);
    tvMyBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShould = Utils.findRequiredViewAsType(source, R.id.ll_should, "field 'llShould'", LinearLayout.class);
    target.tvSaveOnlineQa = Utils.findRequiredViewAsType(source, R.id.tv_save_online_qa, "field 'tvSaveOnlineQa'", PSTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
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
    // A local copy keeps the activity reachable so its fields can still be nulled after
    // this.target is cleared.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that touches these fields sees null instead of a
    // view.
    target.title = null;
    target.ivArrow = null;
    target.clBedState = null;
    target.rvPayment = null;
    target.tvTotalPrice = null;
    target.tvTotalState = null;
    target.chart = null;
    target.btnSub = null;
    target.ivBed = null;
    target.llWx = null;
    target.llZfb = null;
    target.llPay = null;
    target.rvOther = null;
    target.llOther = null;
    target.rvGreen = null;
    target.llGreen = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llChart = null;
    target.linear_jf_status = null;
    target.tv_ac_djk_money = null;
    target.tv_ac_pm_ts = null;
    target.tv_acpay_ts = null;
    target.tvMyBed = null;
    target.llShould = null;
    target.tvSaveOnlineQa = null;
    target.llRemark = null;
    target.tvExplain = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // holds target, and the views would otherwise keep the activity reachable.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    tvMyBedView.setOnClickListener(null);
    tvMyBedView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
  }
}
