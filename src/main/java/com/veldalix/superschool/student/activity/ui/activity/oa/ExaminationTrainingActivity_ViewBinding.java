/*
 * Binds an ExaminationTrainingActivity's views and click handlers to its fields, and releases them
 * again. The constructor looks up each required view by id under a root view, casts it to the
 * field's type and stores it on the target. Two clickable views forward their taps to the target's
 * btn1. unbind clears those fields and detaches both listeners; it may run only once per binding,
 * because it nulls target and throws on a second call.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ExaminationTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ExaminationTrainingActivity target;

  /**
   * Kept so that unbind can remove the click listener from the R.id.iv_add view.
   */
  private View view2131297368;

  /**
   * Kept so that unbind can remove the click listener from the R.id.btn_aet_sub view.
   */
  private View view2131296397;

  @UiThread
  public ExaminationTrainingActivity_ViewBinding(ExaminationTrainingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationTrainingActivity_ViewBinding(final ExaminationTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has the wrong type, so a layout that drops one of these ids fails at bind time instead
    // of leaving a null field.
    target.ltv_exam_name = Utils.findRequiredViewAsType(source, R.id.ltv_exam_name, "field 'ltv_exam_name'", LabeTextView.class);
    target.ltv_aet_name = Utils.findRequiredViewAsType(source, R.id.ltv_aet_name, "field 'ltv_aet_name'", LabeTextView.class);
    target.ltv_aet_study_num = Utils.findRequiredViewAsType(source, R.id.ltv_aet_study_num, "field 'ltv_aet_study_num'", LabeTextView.class);
    target.ltv_aet_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aet_sex, "field 'ltv_aet_sex'", LabeTextView.class);
    target.ltv_aet_idcard = Utils.findRequiredViewAsType(source, R.id.ltv_aet_idcard, "field 'ltv_aet_idcard'", LabeTextView.class);
    target.ltv_aet_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aet_phone, "field 'ltv_aet_phone'", LabeTextView.class);
    target.ltv_aet_school = Utils.findRequiredViewAsType(source, R.id.ltv_aet_school, "field 'ltv_aet_school'", LabeTextView.class);
    target.ltv_aet_grade = Utils.findRequiredViewAsType(source, R.id.ltv_aet_grade, "field 'ltv_aet_grade'", LabeTextView.class);
    target.ltv_aet_major = Utils.findRequiredViewAsType(source, R.id.ltv_aet_major, "field 'ltv_aet_major'", LabeTextView.class);
    target.ltv_aet_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_aet_instructor, "field 'ltv_aet_instructor'", LabeTextView.class);
    target.ltv_aet_class = Utils.findRequiredViewAsType(source, R.id.ltv_aet_class, "field 'ltv_aet_class'", LabeTextView.class);
    target.ltv_aet_nation = Utils.findRequiredViewAsType(source, R.id.ltv_aet_nation, "field 'ltv_aet_nation'", LabeTextView.class);
    target.ltv_aet_brith = Utils.findRequiredViewAsType(source, R.id.ltv_aet_brith, "field 'ltv_aet_brith'", LabeTextView.class);
    target.ltv_aet_residence = Utils.findRequiredViewAsType(source, R.id.ltv_aet_residence, "field 'ltv_aet_residence'", ChoseTypeView.class);
    target.ltv_aet_education = Utils.findRequiredViewAsType(source, R.id.ltv_aet_education, "field 'ltv_aet_education'", ChoseTypeView.class);
    target.ltv_aet_address = Utils.findRequiredViewAsType(source, R.id.ltv_aet_address, "field 'ltv_aet_address'", EditTextView.class);
    target.ltv_aet_political = Utils.findRequiredViewAsType(source, R.id.ltv_aet_political, "field 'ltv_aet_political'", ChoseTypeView.class);
    target.fpAetAddFile = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fpAetAddFile'", FilePicker.class);
    target.imgFilePick = Utils.findRequiredViewAsType(source, R.id.img_file_pick, "field 'imgFilePick'", ImageGridSelPicker.class);
    // iv_add is both a field and a click target, so it is fetched as a plain View, cast for the
    // field, and the same View then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'btn1'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131297368 = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first has been
    // handled, so a quick double tap calls btn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    // The submit button has no field and is bound only for its click; it shares btn1 with iv_add,
    // which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.btn_aet_sub, "method 'btn1'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationTrainingActivity target = this.target;
    // The target reference is cleared before the views, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_exam_name = null;
    target.ltv_aet_name = null;
    target.ltv_aet_study_num = null;
    target.ltv_aet_sex = null;
    target.ltv_aet_idcard = null;
    target.ltv_aet_phone = null;
    target.ltv_aet_school = null;
    target.ltv_aet_grade = null;
    target.ltv_aet_major = null;
    target.ltv_aet_instructor = null;
    target.ltv_aet_class = null;
    target.ltv_aet_nation = null;
    target.ltv_aet_brith = null;
    target.ltv_aet_residence = null;
    target.ltv_aet_education = null;
    target.ltv_aet_address = null;
    target.ltv_aet_political = null;
    target.fpAetAddFile = null;
    target.imgFilePick = null;
    target.ivAdd = null;

    // Removing the listeners matters because each anonymous listener holds the target, and would
    // keep the activity reachable from its views.
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
