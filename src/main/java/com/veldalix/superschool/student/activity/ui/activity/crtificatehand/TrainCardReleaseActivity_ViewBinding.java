/*
 * Binds the eight views that TrainCardReleaseActivity marks with @BindView, finding each by id in
 * the activity's view tree and casting it to the field's type, and clears them all in unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class TrainCardReleaseActivity_ViewBinding implements Unbinder {
  private TrainCardReleaseActivity target;

  @UiThread
  public TrainCardReleaseActivity_ViewBinding(TrainCardReleaseActivity target) {
    // The decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCardReleaseActivity_ViewBinding(TrainCardReleaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type. ir_edit_classroom_sqtime is a LableEditText and ir_edit_if_content a plain
    // EditText, unlike the LabeTextView labels.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LabeTextView.class);
    target.ir_edit_classroom_sex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'ir_edit_classroom_sex'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LableEditText.class);
    target.ir_edit_class_ycdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'ir_edit_class_ycdate'", LabeTextView.class);
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCardReleaseActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call, before every
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ir_edit_fb_title = null;
    target.ir_edit_classroom_sex = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_class_ycdate = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
  }
}
