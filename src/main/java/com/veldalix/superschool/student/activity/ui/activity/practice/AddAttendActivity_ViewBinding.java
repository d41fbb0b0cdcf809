/*
 * Binds an AddAttendActivity's views into its fields and routes clicks on three views to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor searches the source
 * view for each required id and casts each view to its field's type. The three clickable views are
 * also kept in this binding's own fields, so unbind can remove their listeners later. unbind
 * clears the target before anything else, so it can run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class AddAttendActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and cleared first by unbind, so null means
   * the bindings are already released.
   */
  private AddAttendActivity target;

  /**
   * These views carry click listeners and are kept so unbind can detach them. The rl_apaa_chose
   * view has no field on the activity, so rlAapaChoseView is the only reference this binding has
   * to it.
   */
  private View ivAttendView;
  private View tvResetView;
  private View rlAapaChoseView;

  @UiThread
  public AddAttendActivity_ViewBinding(AddAttendActivity target) {
    // The window's decor view is the search root, so any id anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttendActivity_ViewBinding(final AddAttendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error message.
    target.top_viw = Utils.findRequiredViewAsType(source, R.id.top_viw, "field 'top_viw'", TitleView.class);
    target.tvOvaTop = Utils.findRequiredViewAsType(source, R.id.tv_ova_top, "field 'tvOvaTop'", PSTextView.class);
    target.tvOvaBottom = Utils.findRequiredViewAsType(source, R.id.tv_ova_bottom, "field 'tvOvaBottom'", PSTextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvAttendStart = Utils.findRequiredViewAsType(source, R.id.tv_attend_start, "field 'tvAttendStart'", TextView.class);
    target.tvAttendStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_attend_start_location, "field 'tvAttendStartLocation'", TextView.class);
    target.tvAttendStartState = Utils.findRequiredViewAsType(source, R.id.tv_attend_start_state, "field 'tvAttendStartState'", PSTextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvAttendEnd = Utils.findRequiredViewAsType(source, R.id.tv_attend_end, "field 'tvAttendEnd'", TextView.class);
    target.tvAttendEndLocation = Utils.findRequiredViewAsType(source, R.id.tv_attend_end_location, "field 'tvAttendEndLocation'", TextView.class);
    target.tvAttendEndState = Utils.findRequiredViewAsType(source, R.id.tv_attend_end_state, "field 'tvAttendEndState'", PSTextView.class);
    // This view is found once and used for both the field and the listener, so the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.iv_attend, "field 'ivAttend' and method 'onViewClicked'");
    target.ivAttend = Utils.castView(view, R.id.iv_attend, "field 'ivAttend'", ImageView.class);
    ivAttendView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttendText = Utils.findRequiredViewAsType(source, R.id.tv_attend_text, "field 'tvAttendText'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_apaa_company = Utils.findRequiredViewAsType(source, R.id.tv_apaa_company, "field 'tv_apaa_company'", TextView.class);
    target.iv_apaa_chose = Utils.findRequiredViewAsType(source, R.id.iv_apaa_chose, "field 'iv_apaa_chose'", ImageView.class);
    target.rv_apaaa = Utils.findRequiredViewAsType(source, R.id.rv_apaaa, "field 'rv_apaaa'", RecyclerView.class);
    // Only a listener is bound for this id. No activity field receives the view.
    view = Utils.findRequiredView(source, R.id.rl_apaa_chose, "method 'onViewClicked'");
    rlAapaChoseView = view;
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
    AddAttendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields means a second unbind call fails at the guard above.
    this.target = null;

    target.top_viw = null;
    target.tvOvaTop = null;
    target.tvOvaBottom = null;
    target.tvStart = null;
    target.tvAttendStart = null;
    target.tvAttendStartLocation = null;
    target.tvAttendStartState = null;
    target.tvEnd = null;
    target.tvAttendEnd = null;
    target.tvAttendEndLocation = null;
    target.tvAttendEndState = null;
    target.ivAttend = null;
    target.tvAttendText = null;
    target.tvCurrentTime = null;
    target.tvLocation = null;
    target.tvReset = null;
    target.tv_apaa_company = null;
    target.iv_apaa_chose = null;
    target.rv_apaaa = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // activity.
    ivAttendView.setOnClickListener(null);
    ivAttendView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    rlAapaChoseView.setOnClickListener(null);
    rlAapaChoseView = null;
  }
}
