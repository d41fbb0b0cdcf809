/*
 * Butter Knife binding for LibraryAppointmentDetialActivity. The constructor finds fourteen label
 * views and one date picker by id. It then wires the btn_abad view to the activity's btn1 through
 * a debouncing click listener, and keeps that view so unbind can detach it. unbind throws on a
 * second call, nulls every bound field and removes the click listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;

public class LibraryAppointmentDetialActivity_ViewBinding implements Unbinder {
  private LibraryAppointmentDetialActivity target;

  /**
   * Kept only so unbind can clear its click listener; the button is not a field on the activity.
   */
  private View btn_abad_view;

  @UiThread
  public LibraryAppointmentDetialActivity_ViewBinding(LibraryAppointmentDetialActivity target) {
    // The window's decor view becomes the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listener below can call btn1 on it.
   */
  @UiThread
  public LibraryAppointmentDetialActivity_ViewBinding(final LibraryAppointmentDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    target.ltv_albd_yy_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_yy_time, "field 'ltv_albd_yy_time'", LableDatePicker.class);
    // The description names btn1 because this lookup exists only for the click binding;
    // findRequiredView throws if btn_abad is absent.
    view = Utils.findRequiredView(source, R.id.btn_abad, "method 'btn1'");
    btn_abad_view = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so rapid taps in that window call btn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn1(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryAppointmentDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_albd_isbn = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.ltv_albd_yy_time = null;

    // Detaching the listener drops the reference from the view back to this binding and the
    // activity.
    btn_abad_view.setOnClickListener(null);
    btn_abad_view = null;
  }
}
