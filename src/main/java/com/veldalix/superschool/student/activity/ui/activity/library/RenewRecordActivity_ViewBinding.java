/*
 * Binds a RenewRecordActivity's layout views into its fields and releases them again, following
 * the Butter Knife Unbinder contract. The one-argument constructor uses the activity's window
 * decor view as the lookup root, and the two-argument constructor searches a root it is given.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is missing or the
 * view has another type, so the layout must contain every id listed here. unbind may run only once
 * after construction; it nulls every bound field so the activity stops holding the views.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class RenewRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, so a second unbind can be
   * detected.
   */
  private RenewRecordActivity target;

  @UiThread
  public RenewRecordActivity_ViewBinding(RenewRecordActivity target) {
    // The lookups start from the decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewRecordActivity_ViewBinding(RenewRecordActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the view is missing or
    // has the wrong type; it plays no part in the lookup.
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
    // This field is filled from the id iv_arr_status, not an id that matches the field name. A
    // layout change must keep that id or this lookup throws.
    target.iv_abrd_status = Utils.findRequiredViewAsType(source, R.id.iv_arr_status, "field 'iv_abrd_status'", ImageView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_abd_start_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_start_time, "field 'ltv_abd_start_time'", LabeTextView.class);
    target.ltv_abd_end_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_end_time, "field 'ltv_abd_end_time'", LabeTextView.class);
    target.ltv_abd_return_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_return_time, "field 'ltv_abd_return_time'", LabeTextView.class);
    target.ll_arr_tip = Utils.findRequiredViewAsType(source, R.id.ll_arr_tip, "field 'll_arr_tip'", LinearLayout.class);
    target.tv_arr_stat = Utils.findRequiredViewAsType(source, R.id.tv_arr_stat, "field 'tv_arr_stat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // repeated unbind therefore finds null and throws instead of touching an already released
    // activity.
    RenewRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. After this, activity
    // code that reads these fields gets null.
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
    target.iv_abrd_status = null;
    target.ltv_albd_isbn = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_abd_start_time = null;
    target.ltv_abd_end_time = null;
    target.ltv_abd_return_time = null;
    target.ll_arr_tip = null;
    target.tv_arr_stat = null;
  }
}
