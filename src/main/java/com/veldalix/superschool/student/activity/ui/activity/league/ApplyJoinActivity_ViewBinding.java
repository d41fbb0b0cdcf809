/*
 * Binds the detail labels, phone field and attachment container of ApplyJoinActivity to its
 * fields, and sends clicks on the submit button to its onViewClicked method. The constructor
 * performs every lookup and keeps the button so that unbind can remove its listener. unbind clears
 * the fields and the listener, and throws if the bindings have already been cleared.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class ApplyJoinActivity_ViewBinding implements Unbinder {
  private ApplyJoinActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this button.
   */
  private View btnAbaBtn;

  @UiThread
  public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target) {
    // The decor view root covers the whole window, so ids in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJoinActivity_ViewBinding(final ApplyJoinActivity target, View source) {
    this.target = target;

    View view;
    target.ltv_aasld_title = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_title, "field 'ltv_aasld_title'", LabeTextView.class);
    target.ltv_aasld_date = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_date, "field 'ltv_aasld_date'", LabeTextView.class);
    target.ltv_aasld_place = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_place, "field 'ltv_aasld_place'", LabeTextView.class);
    target.ltv_aasld_st = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_st, "field 'ltv_aasld_st'", LabeTextView.class);
    target.ltv_aasld_prople = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_prople, "field 'ltv_aasld_prople'", LabeTextView.class);
    target.ltv_aasld_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_phone, "field 'ltv_aasld_phone'", EditTextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    // Throws with this description if the button id is missing under source.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtn = view;
    // Debounced, so repeat taps before the main thread re-enables clicks reach onViewClicked once,
    // which limits duplicate join requests from a double tap.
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
    ApplyJoinActivity target = this.target;
    // Guards against a second unbind; by then the fields and listener are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_aasld_title = null;
    target.ltv_aasld_date = null;
    target.ltv_aasld_place = null;
    target.ltv_aasld_st = null;
    target.ltv_aasld_prople = null;
    target.ltv_aasld_phone = null;
    target.ll_fdt_file = null;

    // Detaching the listener drops its reference to the activity.
    btnAbaBtn.setOnClickListener(null);
    btnAbaBtn = null;
  }
}
