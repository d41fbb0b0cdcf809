/*
 * Connects each view field of ProofInSchoolReleaseActivity to its view by id, and releases them
 * again. Each lookup throws an exception naming the field when the id is absent or the view has
 * the wrong type. unbind clears the stored target before nulling every field, so a second call
 * throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ProofInSchoolReleaseActivity_ViewBinding implements Unbinder {
  private ProofInSchoolReleaseActivity target;

  @UiThread
  public ProofInSchoolReleaseActivity_ViewBinding(ProofInSchoolReleaseActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProofInSchoolReleaseActivity_ViewBinding(ProofInSchoolReleaseActivity target, View source) {
    this.target = target;

    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    target.irEditFbTitle = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'irEditFbTitle'", LabeTextView.class);
    target.irEditClassYcdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'irEditClassYcdate'", LabeTextView.class);
    target.irEditClassRxnf = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_rxnf, "field 'irEditClassRxnf'", LabeTextView.class);
    target.irEditClassroomSex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'irEditClassroomSex'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofInSchoolReleaseActivity target = this.target;
    // The target is nulled before the fields are, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
    target.irEditFbTitle = null;
    target.irEditClassYcdate = null;
    target.irEditClassRxnf = null;
    target.irEditClassroomSex = null;
    target.irEditClassroomSzjg = null;
    target.irEditClassroomSqtime = null;
    target.btnIr = null;
  }
}
