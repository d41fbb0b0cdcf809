/*
 * Attaches the release form's thirteen view fields to the views in its layout and detaches them
 * again. The one-argument constructor looks up views under the activity window's decor view. The
 * two-argument constructor takes any root view, so the same lookups can run against another
 * hierarchy. unbind sets every field and the stored target to null, so the activity must not touch
 * these views after unbinding.
 */
package com.veldalix.superschool.student.activity.ui.activity.leaveschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class SuspensionAndTransferReleaseActivity_ViewBinding implements Unbinder {
  private SuspensionAndTransferReleaseActivity target;

  @UiThread
  public SuspensionAndTransferReleaseActivity_ViewBinding(SuspensionAndTransferReleaseActivity target) {
    // getWindow() needs the activity's window to be available, so this runs after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuspensionAndTransferReleaseActivity_ViewBinding(SuspensionAndTransferReleaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. A layout change that renames or retypes a view fails here instead of at first use.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditClassroomName = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'irEditClassroomName'", LabeTextView.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    // The type picker, explanation field, image grid and file picker bound here are the inputs
    // btnSub and onActivityResult read.
    target.irEditFbYy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'irEditFbYy'", LableWheelPicker.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
    // The 复学 reason field and its container are bound separately, because the form toggles the
    // container's visibility while buildQuery reads the field.
    target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
    target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspensionAndTransferReleaseActivity target = this.target;
    // A null target marks bindings already cleared, so calling unbind twice is an error, not a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to its views.
    target.titleSs = null;
    target.irEditClassroomName = null;
    target.irEditClassroomNo = null;
    target.irEditClassroomSzjg = null;
    target.irEditClassroomSqtime = null;
    target.irEditClassroom = null;
    target.irEditFbYy = null;
    target.irEditIfContent = null;
    target.imgPick = null;
    target.fpAetAddFile = null;
    target.btnIr = null;
    target.irEditLeaveSchoolIns = null;
    target.llEditLeaveSchoolIns = null;
  }
}
