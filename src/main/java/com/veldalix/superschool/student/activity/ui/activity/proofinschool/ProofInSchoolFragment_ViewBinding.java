/*
 * Connects ProofInSchoolFragment's @BindView fields to views and later clears them. The
 * constructor looks up each of the nine ids under the given root view and assigns the typed view
 * to the matching field. unbind drops the target reference and sets those fields back to null.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class ProofInSchoolFragment_ViewBinding implements Unbinder {
  private ProofInSchoolFragment target;

  @UiThread
  public ProofInSchoolFragment_ViewBinding(ProofInSchoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.irEditFbTitle = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'irEditFbTitle'", LabeTextView.class);
    target.irEditClassYcdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'irEditClassYcdate'", LabeTextView.class);
    target.irEditClassRxnf = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_rxnf, "field 'irEditClassRxnf'", LabeTextView.class);
    target.irEditClassroomSex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'irEditClassroomSex'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", LabeTextView.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofInSchoolFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the fields are nulled one by one, so the fragment then holds no reference to
    // these views.
    this.target = null;

    target.irEditFbTitle = null;
    target.irEditClassYcdate = null;
    target.irEditClassRxnf = null;
    target.irEditClassroomSex = null;
    target.irEditClassroomSzjg = null;
    target.irEditClassroomSqtime = null;
    target.irEditIfContent = null;
    target.imgPick = null;
    target.btnIr = null;
  }
}
