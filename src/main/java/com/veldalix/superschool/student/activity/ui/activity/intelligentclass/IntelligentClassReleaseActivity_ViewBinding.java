/*
 * Connects the release-screen activity's fields to views in its inflated layout and clears them
 * again later. The one-argument constructor uses the window's decor view as the search root and
 * hands off to the two-argument one. That constructor looks up fifteen views by id and assigns
 * each to the matching field on the activity. Every lookup is required, so the activity's content
 * view must already be set when the binding is built. unbind releases the same fifteen fields and
 * may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class IntelligentClassReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private IntelligentClassReleaseActivity target;

  @UiThread
  public IntelligentClassReleaseActivity_ViewBinding(IntelligentClassReleaseActivity target) {
    // Searches the whole window, so the layout must already be inflated, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassReleaseActivity_ViewBinding(IntelligentClassReleaseActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception that names the field when the id is missing from
    // source or the view is not of the requested class. A layout change that drops or retypes any
    // of these ids therefore breaks construction.
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.irEditClassroomName = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'irEditClassroomName'", LabeTextView.class);
    target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
    target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
    target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    target.irEditSkteacher = Utils.findRequiredViewAsType(source, R.id.ir_edit_skteacher, "field 'irEditSkteacher'", LabeTextView.class);
    target.irEditYdrs = Utils.findRequiredViewAsType(source, R.id.ir_edit_ydrs, "field 'irEditYdrs'", LabeTextView.class);
    target.irEditSdrs = Utils.findRequiredViewAsType(source, R.id.ir_edit_sdrs, "field 'irEditSdrs'", LabeTextView.class);
    target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
    target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
    // The picker and image grid are library widget types. The class given here must match the view
    // declared in the layout, or the cast fails.
    target.irEditFbYy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'irEditFbYy'", LableWheelPicker.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the field resets below still
    // reach the activity.
    IntelligentClassReleaseActivity target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity's bound fields are null and must not be used. Dropping the
    // references lets the view hierarchy be collected once nothing else holds it.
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
    target.imgPick = null;
    target.btnIr = null;
    target.rvAlqSignIntoQuery = null;
  }
}
