/*
 * Binds the nine annotated views of ChangeMajorRollReleaseActivity by resource id and clears them
 * again on unbind. The one-argument constructor looks the views up in the activity's window decor
 * view, while the two-argument one takes any root view. unbind may be called only once per
 * binding.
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

public class ChangeMajorRollReleaseActivity_ViewBinding implements Unbinder {
  private ChangeMajorRollReleaseActivity target;

  @UiThread
  public ChangeMajorRollReleaseActivity_ViewBinding(ChangeMajorRollReleaseActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMajorRollReleaseActivity_ViewBinding(ChangeMajorRollReleaseActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text only names the
    // field in that error.
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_fb_yy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'ir_edit_fb_yy'", LableWheelPicker.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
    target.irEditFbFx = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_fx, "field 'irEditFbFx'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMajorRollReleaseActivity target = this.target;
    // A second unbind fails at once, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this activity's references to the views once the binding is
    // released.
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_fb_yy = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.irEditClassroom = null;
    target.irEditFbFx = null;
  }
}
