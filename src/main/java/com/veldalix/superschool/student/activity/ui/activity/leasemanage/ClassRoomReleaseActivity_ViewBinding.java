/*
 * Wires `ClassRoomReleaseActivity` to its layout with ButterKnife. The constructor looks up each
 * view by id under a root view, checks its type and assigns it to the activity's matching field.
 * The classroom-location view also gets a click listener that calls the activity's `onClick`.
 * `unbind` undoes this: it nulls the same fields and removes that listener, and it can be called
 * only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 教室预定发布
 */
public class ClassRoomReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held so that `unbind` can clear the activity's fields. It is set to null there to mark the
   * bindings as released.
   */
  private ClassRoomReleaseActivity target;

  /**
   * Kept only so `unbind` can detach the click listener from this view.
   */
  private View irEditFbYdwzView;

  @UiThread
  public ClassRoomReleaseActivity_ViewBinding(ClassRoomReleaseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomReleaseActivity_ViewBinding(final ClassRoomReleaseActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from the layout or the view has a
    // different type, so the layout must contain every id bound here.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_dept = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_dept, "field 'ir_edit_classroom_dept'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_phone, "field 'ir_edit_classroom_phone'", LableEditText.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    // This view is fetched first and cast separately, because the same reference is needed both
    // for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ir_edit_fb_ydwz, "field 'ir_edit_fb_ydwz' and method 'onClick'");
    target.ir_edit_fb_ydwz = Utils.castView(view, R.id.ir_edit_fb_ydwz, "field 'ir_edit_fb_ydwz'", LableWheelPicker.class);
    irEditFbYdwzView = view;
    // `DebouncingOnClickListener` suppresses rapid repeat clicks, so a double tap opens the
    // location screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ir_edit_send_ydstime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydstime, "field 'ir_edit_send_ydstime'", LableDatePicker.class);
    target.ir_edit_send_ydetime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_ydetime, "field 'ir_edit_send_ydetime'", LableDatePicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomReleaseActivity target = this.target;
    // A second `unbind` throws, because `target` was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure partway through still marks the
    // binding as released.
    this.target = null;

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
    target.img_pick = null;
    target.img_pick1 = null;
    target.ir_edit_sending_type = null;
    target.fp_aet_add_file = null;

    // Removing the listener drops the anonymous class's reference to the activity held through the
    // view.
    irEditFbYdwzView.setOnClickListener(null);
    irEditFbYdwzView = null;
  }
}
