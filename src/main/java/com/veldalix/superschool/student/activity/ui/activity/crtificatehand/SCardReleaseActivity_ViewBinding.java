/*
 * Finds each annotated view of SCardReleaseActivity by id in a source view, checks it against the
 * expected widget class and stores it in the matching field. unbind then sets the same fields back
 * to null. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set. Every field assigned here must have a matching BindView field in the
 * activity and a line in unbind.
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

/**
 * Holds the activity only between construction and unbind; a null target marks that the bindings
 * were already cleared.
 */
public class SCardReleaseActivity_ViewBinding implements Unbinder {
  private SCardReleaseActivity target;

  @UiThread
  public SCardReleaseActivity_ViewBinding(SCardReleaseActivity target) {
    // Uses the whole window as the search root, so the form layout must already be attached when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCardReleaseActivity_ViewBinding(SCardReleaseActivity target, View source) {
    this.target = target;

    // Each lookup requires the view: a missing id, or a view of a different class, stops binding
    // with an exception. The quoted field description identifies the failing field in that
    // exception's message.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LabeTextView.class);
    target.ir_edit_fb_qsh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_qsh, "field 'ir_edit_fb_qsh'", LabeTextView.class);
    target.ir_edit_fb_cwh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_cwh, "field 'ir_edit_fb_cwh'", LabeTextView.class);
    target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
    target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
    target.ir_edit_classroom_sex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'ir_edit_classroom_sex'", LabeTextView.class);
    target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
    target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
    target.ir_edit_class_ycdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'ir_edit_class_ycdate'", LabeTextView.class);
    target.ir_edit_class_date = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_date, "field 'ir_edit_class_date'", LabeTextView.class);
    target.ir_edit_class_rxnf = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_rxnf, "field 'ir_edit_class_rxnf'", LabeTextView.class);
    target.ir_edit_class_bysj = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_bysj, "field 'ir_edit_class_bysj'", LabeTextView.class);
    // The reason input is a plain EditText, unlike the labelled rows above; btnSub checks it for
    // emptiness and buildQuery reads its text.
    target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
    // Image grid whose selection btnSub checks to decide whether images are uploaded before the
    // files.
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    // File picker whose upload callback supplies the pid used in the accessory value.
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    // Field names here mix styles, so each field is tied to its id only by this explicit pairing,
    // not by the naming pattern.
    target.irEditClassroomIdno = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_idno, "field 'irEditClassroomIdno'", LabeTextView.class);
    // The two editable rows for home address and travel section; btnSub refuses to submit while
    // either is empty.
    target.irEditClassJtzz = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_jtzz, "field 'irEditClassJtzz'", LableEditText.class);
    target.irEditClassCcqj = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ccqj, "field 'irEditClassCcqj'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCardReleaseActivity target = this.target;
    // A repeated unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer references these
    // views after unbind; a field added to the constructor needs a matching line here.
    target.ir_edit_fb_title = null;
    target.ir_edit_fb_qsh = null;
    target.ir_edit_fb_cwh = null;
    target.ir_edit_classroom_no = null;
    target.ir_edit_classroom_name = null;
    target.ir_edit_classroom_sex = null;
    target.ir_edit_classroom_szjg = null;
    target.ir_edit_classroom_sqtime = null;
    target.ir_edit_class_ycdate = null;
    target.ir_edit_class_date = null;
    target.ir_edit_class_rxnf = null;
    target.ir_edit_class_bysj = null;
    target.ir_edit_if_content = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;
    target.irEditClassroomIdno = null;
    target.irEditClassJtzz = null;
    target.irEditClassCcqj = null;
  }
}
