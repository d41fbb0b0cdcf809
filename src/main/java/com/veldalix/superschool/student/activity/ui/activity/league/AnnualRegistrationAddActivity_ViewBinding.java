/*
 * Wires the layout views of an AnnualRegistrationAddActivity into its fields and routes clicks on
 * two views to its onViewClicked method. The two-argument constructor does all the lookups against
 * a root view. It stores each clickable view in a field so that unbind can later detach that
 * view's listener. unbind then clears the activity's fields and those listeners. Construction must
 * come before unbind, and unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDateYearPicker;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AnnualRegistrationAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private AnnualRegistrationAddActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View btnAbaBtn;

  private View tvAetUpfile;

  @UiThread
  public AnnualRegistrationAddActivity_ViewBinding(AnnualRegistrationAddActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualRegistrationAddActivity_ViewBinding(final AnnualRegistrationAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.ltv_ajl_actname = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_actname, "field 'ltv_ajl_actname'", LabeTextView.class);
    target.ltv_ajl_actdate = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_actdate, "field 'ltv_ajl_actdate'", LabeTextView.class);
    target.ltv_aba_people_num = Utils.findRequiredViewAsType(source, R.id.ltv_aba_people_num, "field 'ltv_aba_people_num'", LabeTextView.class);
    target.ltv_ajl_zc_year = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_zc_year, "field 'ltv_ajl_zc_year'", LableDateYearPicker.class);
    target.ltv_ajl_szname = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_szname, "field 'ltv_ajl_szname'", LabeTextView.class);
    target.ltv_aba_people_deptname = Utils.findRequiredViewAsType(source, R.id.ltv_aba_people_deptname, "field 'ltv_aba_people_deptname'", LabeTextView.class);
    target.ltv_aba_people_major = Utils.findRequiredViewAsType(source, R.id.ltv_aba_people_major, "field 'ltv_aba_people_major'", LabeTextView.class);
    target.ltv_aba_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aba_phone, "field 'ltv_aba_phone'", EditTextView.class);
    target.ltv_aba_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_aba_instructor, "field 'ltv_aba_instructor'", LabeTextView.class);
    target.ltv_aba_creatTime = Utils.findRequiredViewAsType(source, R.id.ltv_aba_creatTime, "field 'ltv_aba_creatTime'", LabeTextView.class);
    target.et_aba_punishments = Utils.findRequiredViewAsType(source, R.id.et_aba_punishments, "field 'et_aba_punishments'", ContainsEmojiEditText.class);
    target.et_aba_summary = Utils.findRequiredViewAsType(source, R.id.et_aba_summary, "field 'et_aba_summary'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    // The description string names the click method in the error raised when this view is absent.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtn = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable that it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views call the same activity method, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    tvAetUpfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method still reach the
    // activity.
    AnnualRegistrationAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_ajl_actname = null;
    target.ltv_ajl_actdate = null;
    target.ltv_aba_people_num = null;
    target.ltv_ajl_zc_year = null;
    target.ltv_ajl_szname = null;
    target.ltv_aba_people_deptname = null;
    target.ltv_aba_people_major = null;
    target.ltv_aba_phone = null;
    target.ltv_aba_instructor = null;
    target.ltv_aba_creatTime = null;
    target.et_aba_punishments = null;
    target.et_aba_summary = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    btnAbaBtn.setOnClickListener(null);
    btnAbaBtn = null;
    tvAetUpfile.setOnClickListener(null);
    tvAetUpfile = null;
  }
}
