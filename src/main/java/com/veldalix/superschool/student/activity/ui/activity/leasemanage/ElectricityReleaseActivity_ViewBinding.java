/*
 * Connects ElectricityReleaseActivity's form fields to the views in its inflated layout and later
 * disconnects them, as a ButterKnife Unbinder. The constructor looks up twenty-one views by
 * resource id, casts each to its widget type and stores it in a field of the activity. unbind()
 * sets the same fields back to null. A binding object is meant to be constructed once and unbound
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ElectricityReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind(), which is how a second unbind() call
   * is detected.
   */
  private ElectricityReleaseActivity target;

  @UiThread
  public ElectricityReleaseActivity_ViewBinding(ElectricityReleaseActivity target) {
    // The window's decor view is the search root, so setContentView must already have run;
    // otherwise none of the ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityReleaseActivity_ViewBinding(ElectricityReleaseActivity target, View source) {
    // Kept so that unbind() can later clear the same activity's fields.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not found under source or the
    // view is not of the given class; the quoted field name goes into that error message.
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_dept = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_dept, "field 'ir_edit_classroom_dept'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    // Fields use four labelled widget types (LabeTextView, LableEditText, LableDatePicker,
    // LableWheelPicker); each call's class argument has to match the field's declared type and the
    // widget in the layout.
    target.ir_edit_fb_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_phone, "field 'ir_edit_fb_phone'", LableEditText.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_send_ydstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydstime, "field 'ir_edit_send_ydstime'", LableDatePicker.class);
    target.ir_edit_fb_dyjr = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_dyjr, "field 'ir_edit_fb_dyjr'", LableEditText.class);
    target.ir_edit_max_sbgl = Utils.findRequiredViewAsType(source, R.id.ir_edit_max_sbgl, "field 'ir_edit_max_sbgl'", LableEditText.class);
    // Four fields (ir_edit_sending_dy, ir_edit_sending_jxzyaqcs, ir_edit_sending_jydxlbh,
    // ir_edit_sending_type) are bound as LableWheelPicker rather than text fields.
    target.ir_edit_sending_dy = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_dy, "field 'ir_edit_sending_dy'", LableWheelPicker.class);
    target.ir_edit_fb_xcfzr = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_xcfzr, "field 'ir_edit_fb_xcfzr'", LableEditText.class);
    target.ir_edit_fb_xtel = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_xtel, "field 'ir_edit_fb_xtel'", LableEditText.class);
    target.ir_edit_fb_aqjhr = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_aqjhr, "field 'ir_edit_fb_aqjhr'", LableEditText.class);
    target.ir_edit_sending_jxzyaqcs = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_jxzyaqcs, "field 'ir_edit_sending_jxzyaqcs'", LableWheelPicker.class);
    target.ir_edit_sending_jydxlbh = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_jydxlbh, "field 'ir_edit_sending_jydxlbh'", LableWheelPicker.class);
    target.ir_edit_fb_dyz = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_dyz, "field 'ir_edit_fb_dyz'", LableEditText.class);
    target.ir_edit_fb_qtcs = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_qtcs, "field 'ir_edit_fb_qtcs'", LableEditText.class);
    // The one plain EditText in the form.
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    // The image and file pickers are bound in the same way as the labelled fields.
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that the field can be cleared before the views are released.
    ElectricityReleaseActivity target = this.target;
    // A second unbind() on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as used, even though the views are released below.
    this.target = null;

    // Nulling each field releases the activity's references to the views; any use of these fields
    // after unbind() will hit null.
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_dept = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_fb_phone = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_send_ydstime = null;
    target.ir_edit_fb_dyjr = null;
    target.ir_edit_max_sbgl = null;
    target.ir_edit_sending_dy = null;
    target.ir_edit_fb_xcfzr = null;
    target.ir_edit_fb_xtel = null;
    target.ir_edit_fb_aqjhr = null;
    target.ir_edit_sending_jxzyaqcs = null;
    target.ir_edit_sending_jydxlbh = null;
    target.ir_edit_fb_dyz = null;
    target.ir_edit_fb_qtcs = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.ir_edit_sending_type = null;
    target.fp_aet_add_file = null;
  }
}
