/*
 * Connects the nine annotated view fields of ChangeMajorReleaseActivity to views found by id under
 * a source view, and clears them again on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field if a view is absent or
 * of the wrong type. The binding holds the activity in target from construction until unbind, and
 * unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ChangeMajorReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * cleared.
   */
  private ChangeMajorReleaseActivity target;

  @UiThread
  public ChangeMajorReleaseActivity_ViewBinding(ChangeMajorReleaseActivity target) {
    // The single-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMajorReleaseActivity_ViewBinding(ChangeMajorReleaseActivity target, View source) {
    this.target = target;

    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_fb_yy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'ir_edit_fb_yy'", LableWheelPicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMajorReleaseActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_fb_yy = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
    target.irEditClassroom = null;
  }
}
