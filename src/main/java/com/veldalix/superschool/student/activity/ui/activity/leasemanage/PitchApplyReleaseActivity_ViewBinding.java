/*
 * Wires each @BindView field of PitchApplyReleaseActivity to its view in the layout, and clears
 * those fields again on unbind. ButterKnife.bind(activity) finds this class by the activity's
 * class name plus "_ViewBinding" and calls the single-argument constructor. The field references
 * persist until unbind() is called.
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

public class PitchApplyReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the same activity. It is set to null on unbind to mark the
   * bindings as cleared.
   */
  private PitchApplyReleaseActivity target;

  @UiThread
  public PitchApplyReleaseActivity_ViewBinding(PitchApplyReleaseActivity target) {
    // Searches the window's decor view, which holds the whole layout set by setContentView. The
    // binding must therefore happen after setLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PitchApplyReleaseActivity_ViewBinding(PitchApplyReleaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // its view is not of the expected class. A layout change that removes or retypes one of these
    // views therefore breaks the screen as soon as it opens.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_dept = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_dept, "field 'ir_edit_classroom_dept'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_phone, "field 'ir_edit_classroom_phone'", LableEditText.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_fb_ydwz = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_ydwz, "field 'ir_edit_fb_ydwz'", LableWheelPicker.class);
    target.ir_edit_send_ydstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydstime, "field 'ir_edit_send_ydstime'", LableDatePicker.class);
    target.ir_edit_send_ydetime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydetime, "field 'ir_edit_send_ydetime'", LableDatePicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.ir_edit_fb_number_of_points = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_number_of_points, "field 'ir_edit_fb_number_of_points'", LableEditText.class);
    target.ir_edit_fb_stall_location = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_stall_location, "field 'ir_edit_fb_stall_location'", LableEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PitchApplyReleaseActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views. The activity must not touch these fields after
    // unbinding.
    target.ir_edit_fb_title = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_dept = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_phone = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_fb_ydwz = null;
    target.ir_edit_send_ydstime = null;
    target.ir_edit_send_ydetime = null;
    target.ir_edit_if_content = null;
    target.ir_edit_fb_number_of_points = null;
    target.ir_edit_fb_stall_location = null;
    target.img_pick = null;
    target.img_pick1 = null;
    target.ir_edit_sending_type = null;
    target.fp_aet_add_file = null;
  }
}
