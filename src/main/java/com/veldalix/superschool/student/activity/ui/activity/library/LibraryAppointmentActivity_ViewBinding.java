/*
 * Butter Knife binding for LibraryAppointmentActivity. It finds the four label views and the
 * RecyclerView by id in the given source view, with the activity's decor view as the default root,
 * and clears all five fields in unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class LibraryAppointmentActivity_ViewBinding implements Unbinder {
  private LibraryAppointmentActivity target;

  @UiThread
  public LibraryAppointmentActivity_ViewBinding(LibraryAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryAppointmentActivity_ViewBinding(LibraryAppointmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and the message names the field.
    target.ltv_aba_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_name, "field 'ltv_aba_name'", LabeTextView.class);
    target.ltv_aba_publish_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_publish_name, "field 'ltv_aba_publish_name'", LabeTextView.class);
    target.ltv_aba_auth = Utils.findRequiredViewAsType(source, R.id.ltv_aba_auth, "field 'ltv_aba_auth'", LabeTextView.class);
    target.ltv_aba_publish_time = Utils.findRequiredViewAsType(source, R.id.ltv_aba_publish_time, "field 'ltv_aba_publish_time'", LabeTextView.class);
    target.rv_aba_list = Utils.findRequiredViewAsType(source, R.id.rv_aba_list, "field 'rv_aba_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryAppointmentActivity target = this.target;
    // Unbind may run only once; target is nulled right after this check, so a repeated call
    // reaches it with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_aba_name = null;
    target.ltv_aba_publish_name = null;
    target.ltv_aba_auth = null;
    target.ltv_aba_publish_time = null;
    target.rv_aba_list = null;
  }
}
