/*
 * Wires the views of a SmartUnusualReleaseActivity to its fields and later releases them. The
 * one-argument constructor takes the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each view by resource id with
 * Utils.findRequiredViewAsType, which throws if a view is absent or of another type. unbind may
 * run once per instance: it clears the stored target first, so a second call throws
 * IllegalStateException, and then sets every bound field back to null.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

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

public class SmartUnusualReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null means unbind has already run.
   */
  private SmartUnusualReleaseActivity target;

  @UiThread
  public SmartUnusualReleaseActivity_ViewBinding(SmartUnusualReleaseActivity target) {
    // The decor view contains the whole window, so views from the activity's content layout are
    // found; that layout must already be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartUnusualReleaseActivity_ViewBinding(SmartUnusualReleaseActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.tv_check_prompt = Utils.findRequiredViewAsType(source, R.id.tv_check_prompt, "field 'tv_check_prompt'", TextView.class);
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LabeTextView.class);
    target.ir_edit_fb_qsh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_qsh, "field 'ir_edit_fb_qsh'", LabeTextView.class);
    target.ir_edit_fb_cwh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_cwh, "field 'ir_edit_fb_cwh'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_sex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'ir_edit_classroom_sex'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    // This field is bound as a LableWheelPicker, so the layout must declare that type at this id.
    target.ir_edit_fb_yy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'ir_edit_fb_yy'", LableWheelPicker.class);
    target.ir_edit_class_ycdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'ir_edit_class_ycdate'", LabeTextView.class);
    target.ir_edit_class_date = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_date, "field 'ir_edit_class_date'", LabeTextView.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartUnusualReleaseActivity target = this.target;
    // Guards against a second unbind on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard trips on any later call; the local copy still reaches
    // the activity.
    this.target = null;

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
    target.ir_edit_class_ycdate = null;
    target.ir_edit_class_date = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
  }
}
