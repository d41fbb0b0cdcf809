/*
 * Binds the seven view fields of AppointmentRecordFragment from the source view passed in, sends
 * clicks on the date row to btn1, and clears all of it in unbind. Required lookups throw if a view
 * is missing or has the wrong type, so the layout must contain every id used here.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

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

import lib.goaltall.core.widget.MyRefreshLayout;

public class AppointmentRecordFragment_ViewBinding implements Unbinder {
  private AppointmentRecordFragment target;

  /**
   * Kept only so unbind can remove the date row's click listener.
   */
  private View view2131297774;

  @UiThread
  public AppointmentRecordFragment_ViewBinding(final AppointmentRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.tv_fbr_chose_time = Utils.findRequiredViewAsType(source, R.id.tv_fbr_chose_time, "field 'tv_fbr_chose_time'", TextView.class);
    target.tv_fbr_status = Utils.findRequiredViewAsType(source, R.id.tv_fbr_status, "field 'tv_fbr_status'", TextView.class);
    target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
    // One lookup serves both the ll_asr_date field and the click handler, and the description
    // names both so an error for a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'btn1'");
    target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because btn1 checks its id.
        target.btn1(p0);
      }
    });
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRecordFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seven fields so the fragment holds no views after unbind.
    target.mrlBase = null;
    target.rvBase = null;
    target.tv_fbr_chose_time = null;
    target.tv_fbr_status = null;
    target.tv_asr_date = null;
    target.ll_asr_date = null;
    target.lv_alq_nodata = null;

    view2131297774.setOnClickListener(null);
    view2131297774 = null;
  }
}
