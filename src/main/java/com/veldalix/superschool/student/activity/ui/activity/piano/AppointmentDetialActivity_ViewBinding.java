/*
 * Assigns AppointmentDetialActivity's four view fields from views found by id, and clears them
 * again in unbind. Each lookup uses the required-view helper, so a missing id or a view of the
 * wrong type fails at bind time with a message naming the field, instead of leaving a null. One
 * binding object serves one unbind call.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PianoTimeView;

import lib.goaltall.core.widget.TitleView;

public class AppointmentDetialActivity_ViewBinding implements Unbinder {
  private AppointmentDetialActivity target;

  @UiThread
  public AppointmentDetialActivity_ViewBinding(AppointmentDetialActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetialActivity_ViewBinding(AppointmentDetialActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the failure message when the view is absent or of another
    // type.
    target.rv_aprd_chose_time = Utils.findRequiredViewAsType(source, R.id.rv_aprd_chose_time, "field 'rv_aprd_chose_time'", RecyclerView.class);
    target.top_bra = Utils.findRequiredViewAsType(source, R.id.top_bra, "field 'top_bra'", TitleView.class);
    target.ptv_aprd = Utils.findRequiredViewAsType(source, R.id.ptv_aprd, "field 'ptv_aprd'", PianoTimeView.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetialActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aprd_chose_time = null;
    target.top_bra = null;
    target.ptv_aprd = null;
    target.btn_sub = null;
  }
}
