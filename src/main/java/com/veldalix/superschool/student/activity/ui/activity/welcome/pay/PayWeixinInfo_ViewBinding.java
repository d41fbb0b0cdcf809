/*
 * Connects PayWeixinInfo's layout views to its fields and click methods, and undoes those links on
 * unbind. The two-argument constructor looks up each id under source, fills the five view fields,
 * and routes taps to the matching handler through DebouncingOnClickListener. Each clickable view
 * is also kept in its own field so that unbind can detach its listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PayWeixinInfo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private PayWeixinInfo target;

  /**
   * Views are held only so that unbind can detach their click listeners.
   */
  private View view2131298963;

  private View view2131298964;

  private View view2131298966;

  private View view2131298967;

  private View view2131296467;

  private View view2131297595;

  @UiThread
  public PayWeixinInfo_ViewBinding(PayWeixinInfo target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWeixinInfo_ViewBinding(final PayWeixinInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.t_1, "field 'tip1' and method 'click_1'");
    target.tip1 = Utils.castView(view, R.id.t_1, "field 'tip1'", TextView.class);
    view2131298963 = view;
    // The debouncing listener suppresses rapid repeat taps, which matters most for btn_sub because
    // each tap can start a payment fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.t_2, "field 'tip2' and method 'clickt_2'");
    target.tip2 = Utils.castView(view, R.id.t_2, "field 'tip2'", TextView.class);
    view2131298964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickt_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.t_4, "field 'tip4' and method 'clickt_4'");
    target.tip4 = Utils.castView(view, R.id.t_4, "field 'tip4'", TextView.class);
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickt_4();
      }
    });
    view = Utils.findRequiredView(source, R.id.t_5, "field 'tip5' and method 'clickt_5'");
    target.tip5 = Utils.castView(view, R.id.t_5, "field 'tip5'", TextView.class);
    view2131298967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickt_5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'subClick'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subClick();
      }
    });
    // lay_bank_xiane has no field in the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.lay_bank_xiane, "method 'clickBankXiane'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBankXiane();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWeixinInfo target = this.target;
    // A second unbind throws here instead of failing later on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbind.
    target.tip1 = null;
    target.tip2 = null;
    target.tip4 = null;
    target.tip5 = null;
    target.btnSub = null;

    // Each listener is removed before its view reference is dropped, so taps can no longer reach
    // the unbound activity.
    view2131298963.setOnClickListener(null);
    view2131298963 = null;
    view2131298964.setOnClickListener(null);
    view2131298964 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131298967.setOnClickListener(null);
    view2131298967 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
  }
}
