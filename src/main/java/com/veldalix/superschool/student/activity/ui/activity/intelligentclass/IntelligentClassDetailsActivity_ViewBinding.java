/*
 * Binds fifteen views of the IntelligentClassDetailsActivity layout into that activity's fields,
 * and clears them again. The one-argument constructor searches under the activity window's decor
 * view. The two-argument constructor searches under any root it is given. unbind nulls every bound
 * field and works once per binding object.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is live. unbind sets it to null, and that null is how a second unbind
   * call is detected and rejected.
   */
  private IntelligentClassDetailsActivity target;

  @UiThread
  public IntelligentClassDetailsActivity_ViewBinding(IntelligentClassDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassDetailsActivity_ViewBinding(IntelligentClassDetailsActivity target,
      View source) {
    this.target = target;

    // Every lookup here is required: Butter Knife's Utils throws if the id is absent or the view
    // is not of the given class. The quoted field description goes into that error message.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditClassroomName = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'irEditClassroomName'", LabeTextView.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    target.irEditSkteacher = Utils.findRequiredViewAsType(source, R.id.ir_edit_skteacher, "field 'irEditSkteacher'", LabeTextView.class);
    target.irEditYdrs = Utils.findRequiredViewAsType(source, R.id.ir_edit_ydrs, "field 'irEditYdrs'", LabeTextView.class);
    target.irEditSdrs = Utils.findRequiredViewAsType(source, R.id.ir_edit_sdrs, "field 'irEditSdrs'", LabeTextView.class);
    // These two are plain Android widgets rather than LabeTextView rows, so the activity's fields
    // must be declared with these exact types for the cast to succeed.
    target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
    target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
    target.irEditFbYy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'irEditFbYy'", LabeTextView.class);
    target.irEditFbYy1 = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy1, "field 'irEditFbYy1'", LabeTextView.class);
    target.irEditFbSkwsjr = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_skwsjr, "field 'irEditFbSkwsjr'", LabeTextView.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentClassDetailsActivity target = this.target;
    // Rejects a second unbind, because the target has already been detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so the binding never holds the activity
    // again even though it is kept in a local here.
    this.target = null;

    target.titleSs = null;
    target.irEditClassroomName = null;
    target.irEditClassroomNo = null;
    target.irEditClassroomSzjg = null;
    target.irEditClassroomSqtime = null;
    target.irEditClassroom = null;
    target.irEditSkteacher = null;
    target.irEditYdrs = null;
    target.irEditSdrs = null;
    target.irEditLeaveSchoolIns = null;
    target.llEditLeaveSchoolIns = null;
    target.irEditFbYy = null;
    target.irEditFbYy1 = null;
    target.irEditFbSkwsjr = null;
    target.imgPick = null;
  }
}
