/*
 * Connects AppointmentDetialActivity to its layout. The constructor finds each labelled text view,
 * the date picker and the reserve button in the root view, checks their types, assigns them to the
 * activity's fields and sends button clicks to btn1. unbind nulls every field and detaches the
 * listener so the activity can be released; calling it twice throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;

public class AppointmentDetialActivity_ViewBinding implements Unbinder {
  private AppointmentDetialActivity target;

  /**
   * Kept so unbind can remove the click listener from the same button view.
   */
  private View view2131296393;

  @UiThread
  public AppointmentDetialActivity_ViewBinding(AppointmentDetialActivity target) {
    // With no root given, the window's decor view is used, which holds the content set from
    // getLayoutId.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetialActivity_ViewBinding(final AppointmentDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // class. The layout and these field types must therefore stay in step.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    target.ltv_albd_yy_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_yy_time, "field 'ltv_albd_yy_time'", LableDatePicker.class);
    target.ltv_albd_bradcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bradcode, "field 'ltv_albd_bradcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    // The button is looked up once and used twice: it is cast for the btn_abad field and it gets
    // the click listener. The description string names both uses so a lookup failure can report
    // them.
    view = Utils.findRequiredView(source, R.id.btn_abad, "field 'btn_abad' and method 'btn1'");
    target.btn_abad = Utils.castView(view, R.id.btn_abad, "field 'btn_abad'", Button.class);
    view2131296393 = view;
    // The debouncing listener drops clicks that arrive while one is still being handled, so rapid
    // taps do not start the reservation chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetialActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.ltv_albd_yy_time = null;
    target.ltv_albd_bradcode = null;
    target.ltv_albd_state = null;
    target.ltv_albd_isbn = null;
    target.btn_abad = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
