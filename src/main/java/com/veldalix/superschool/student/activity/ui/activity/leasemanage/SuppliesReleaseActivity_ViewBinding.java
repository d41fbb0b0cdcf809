/*
 * Binds the widgets of a SuppliesReleaseActivity's form to that activity's fields, and later
 * releases them. The one-argument constructor searches the activity's window decor view; the
 * two-argument one accepts any root view that holds the same ids. Each lookup goes through Butter
 * Knife's Utils.findRequiredViewAsType, which throws if the id is missing or the view is not of
 * the given class. The error message names the field from the string passed in. unbind sets the
 * target and all fourteen bound fields to null, and a second call throws.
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

public class SuppliesReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private SuppliesReleaseActivity target;

  @UiThread
  public SuppliesReleaseActivity_ViewBinding(SuppliesReleaseActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuppliesReleaseActivity_ViewBinding(SuppliesReleaseActivity target, View source) {
    this.target = target;

    // The class passed to each lookup must match the layout's view and the field's declared type.
    // With a mismatch, or a missing id, construction fails on that line and none of the later
    // fields get set.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_dept = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_dept, "field 'ir_edit_classroom_dept'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_phone, "field 'ir_edit_classroom_phone'", LableEditText.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_fb_ydwz = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_ydwz, "field 'ir_edit_fb_ydwz'", LableWheelPicker.class);
    target.ir_edit_send_ydstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydstime, "field 'ir_edit_send_ydstime'", LableDatePicker.class);
    target.ir_edit_fb_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_number, "field 'ir_edit_fb_number'", LableEditText.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuppliesReleaseActivity target = this.target;
    // A second unbind on the same object lands here, because the reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so after this point the object cannot be
    // unbound again.
    this.target = null;

    // Drops the activity's references to each bound view, so its form fields are null after
    // unbind.
    target.ir_edit_fb_title = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_dept = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_phone = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_fb_ydwz = null;
    target.ir_edit_send_ydstime = null;
    target.ir_edit_fb_number = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.ir_edit_sending_type = null;
    target.fp_aet_add_file = null;
  }
}
