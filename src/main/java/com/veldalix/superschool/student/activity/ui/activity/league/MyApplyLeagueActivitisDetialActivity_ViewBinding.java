/*
 * Connects MyApplyLeagueActivitisDetialActivity's view fields to views found by id under a source
 * view, and routes clicks on the people entry to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses this: it nulls each
 * field and removes the click listener. A second call to unbind throws IllegalStateException
 * because target is cleared the first time.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyApplyLeagueActivitisDetialActivity_ViewBinding implements Unbinder {
  private MyApplyLeagueActivitisDetialActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View tv_amalad_people;

  @UiThread
  public MyApplyLeagueActivitisDetialActivity_ViewBinding(
      MyApplyLeagueActivitisDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyLeagueActivitisDetialActivity_ViewBinding(final MyApplyLeagueActivitisDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.ltv_aasld_title = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_title, "field 'ltv_aasld_title'", LabeTextView.class);
    target.ltv_aasld_date = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_date, "field 'ltv_aasld_date'", LabeTextView.class);
    target.ltv_aasld_palce = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_palce, "field 'ltv_aasld_palce'", LabeTextView.class);
    target.ltv_aasld_introduct = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_introduct, "field 'ltv_aasld_introduct'", LabeTextView.class);
    target.ltv_aasld_apply_st = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_st, "field 'ltv_aasld_apply_st'", LabeTextView.class);
    target.ltv_aasld_object = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_object, "field 'ltv_aasld_object'", LabeTextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    target.rv_amlid_info = Utils.findRequiredViewAsType(source, R.id.rv_amlid_info, "field 'rv_amlid_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_amalad_people, "method 'onViewClicked'");
    tv_amalad_people = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a burst
    // of taps reaches onViewClicked once.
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
    MyApplyLeagueActivitisDetialActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_aasld_title = null;
    target.ltv_aasld_date = null;
    target.ltv_aasld_palce = null;
    target.ltv_aasld_introduct = null;
    target.ltv_aasld_apply_st = null;
    target.ltv_aasld_object = null;
    target.ll_fdt_file = null;
    target.rv_amlid_info = null;

    tv_amalad_people.setOnClickListener(null);
    tv_amalad_people = null;
  }
}
