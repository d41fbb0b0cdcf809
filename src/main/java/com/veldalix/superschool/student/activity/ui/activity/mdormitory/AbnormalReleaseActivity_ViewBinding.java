/*
 * Wires the form activity's annotated view fields to the views in its layout and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root view; both are marked to run on the UI thread.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AbnormalReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AbnormalReleaseActivity target;

  @UiThread
  public AbnormalReleaseActivity_ViewBinding(AbnormalReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalReleaseActivity_ViewBinding(AbnormalReleaseActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type; the quoted field name is
    // used in the error raised when the view is missing or of another type.
    target.tv_check_prompt = Utils.findRequiredViewAsType(source, R.id.tv_check_prompt, "field 'tv_check_prompt'", TextView.class);
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LabeTextView.class);
    target.ir_edit_fb_qsh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_qsh, "field 'ir_edit_fb_qsh'", LabeTextView.class);
    target.ir_edit_fb_cwh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_cwh, "field 'ir_edit_fb_cwh'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_sex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'ir_edit_classroom_sex'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_fb_yy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'ir_edit_fb_yy'", LableWheelPicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbnormalReleaseActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the activity can no longer be
    // reached through this binder.
    this.target = null;

    // Nulling every bound field lets the views be released along with the layout; the activity
    // must not touch these fields after unbind.
    target.tv_check_prompt = null;
    target.ir_edit_fb_title = null;
    target.ir_edit_fb_qsh = null;
    target.ir_edit_fb_cwh = null;
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_sex = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_fb_yy = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
  }
}
