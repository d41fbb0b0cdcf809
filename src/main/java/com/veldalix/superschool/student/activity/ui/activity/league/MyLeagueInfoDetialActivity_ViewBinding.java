/*
 * Connects MyLeagueInfoDetialActivity's fields to views found under a root view, and routes clicks
 * on tv_amalad_people to the activity's onViewClicked. The constructor fills the fields and
 * installs the click listener. unbind may run only once; it nulls the fields, removes the listener
 * and releases the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyLeagueInfoDetialActivity_ViewBinding implements Unbinder {
  private MyLeagueInfoDetialActivity target;

  /**
   * Held only so unbind can detach the listener installed on this view.
   */
  private View peopleView;

  @UiThread
  public MyLeagueInfoDetialActivity_ViewBinding(MyLeagueInfoDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeagueInfoDetialActivity_ViewBinding(final MyLeagueInfoDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltv_aasld_name = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_name, "field 'ltv_aasld_name'", LabeTextView.class);
    target.ltv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_desc, "field 'ltv_aasld_desc'", LabeTextView.class);
    target.ltv_aasld_apply = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply, "field 'ltv_aasld_apply'", LabeTextView.class);
    target.ltv_aasld_apply_time = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_time, "field 'ltv_aasld_apply_time'", LabeTextView.class);
    target.ltv_aasld_szname = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_szname, "field 'ltv_aasld_szname'", LabeTextView.class);
    target.tv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.tv_aasld_desc, "field 'tv_aasld_desc'", TextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    target.rv_amlid_info = Utils.findRequiredViewAsType(source, R.id.rv_amlid_info, "field 'rv_amlid_info'", RecyclerView.class);
    // The untyped lookup is enough because only a click listener is attached. The description
    // names the handler, so a missing id reports which method could not be bound.
    view = Utils.findRequiredView(source, R.id.tv_amalad_people, "method 'onViewClicked'");
    peopleView = view;
    // DebouncingOnClickListener forwards clicks to doClick while suppressing taps that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, so the listener keeps calling the
        // activity even after this.target is cleared. Removing the listener in unbind is what
        // stops that.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeagueInfoDetialActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same eight fields the constructor sets, and all eight must be listed here.
    target.ltv_aasld_name = null;
    target.ltv_aasld_desc = null;
    target.ltv_aasld_apply = null;
    target.ltv_aasld_apply_time = null;
    target.ltv_aasld_szname = null;
    target.tv_aasld_desc = null;
    target.ll_fdt_file = null;
    target.rv_amlid_info = null;

    // The listener is detached before the reference is dropped, so the view no longer holds a
    // listener pointing at the activity.
    peopleView.setOnClickListener(null);
    peopleView = null;
  }
}
