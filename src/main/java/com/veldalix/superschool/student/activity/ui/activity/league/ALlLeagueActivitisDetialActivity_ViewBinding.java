/*
 * Binds ALlLeagueActivitisDetialActivity's fields to its layout views and routes clicks on
 * btn_aba_btn to onViewClicked. The constructor looks up each required view, keeps the button in a
 * field, and installs a DebouncingOnClickListener, which ignores repeat clicks that arrive in
 * quick succession. unbind clears the fields, removes the click listener from the kept button and
 * releases it. Calling unbind twice throws IllegalStateException.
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
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class ALlLeagueActivitisDetialActivity_ViewBinding implements Unbinder {
  private ALlLeagueActivitisDetialActivity target;

  /**
   * Holds the button found in the constructor so that unbind can remove its click listener.
   */
  private View view2131296391;

  @UiThread
  public ALlLeagueActivitisDetialActivity_ViewBinding(ALlLeagueActivitisDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALlLeagueActivitisDetialActivity_ViewBinding(final ALlLeagueActivitisDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltv_aasld_title = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_title, "field 'ltv_aasld_title'", LabeTextView.class);
    target.ltv_aasld_date = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_date, "field 'ltv_aasld_date'", LabeTextView.class);
    target.ltv_aasld_place = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_place, "field 'ltv_aasld_place'", LabeTextView.class);
    target.ltv_aasld_st = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_st, "field 'ltv_aasld_st'", LabeTextView.class);
    target.ltv_aasld_obj = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_obj, "field 'ltv_aasld_obj'", LabeTextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    // The error text names the bound method, so a layout without the button fails with
    // onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    view2131296391 = view;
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
    ALlLeagueActivitisDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_aasld_title = null;
    target.ltv_aasld_date = null;
    target.ltv_aasld_place = null;
    target.ltv_aasld_st = null;
    target.ltv_aasld_obj = null;
    target.ll_fdt_file = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
