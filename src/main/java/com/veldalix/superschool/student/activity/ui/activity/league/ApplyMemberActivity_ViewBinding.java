/*
 * Binds the views of ApplyMemberActivity by id into its fields, sends clicks on the submit button
 * and on the upload-file text to onViewClicked, and undoes all of this in unbind. The two click
 * targets are kept in fields so that unbind can remove their listeners. unbind runs once per
 * binding, and a second call throws IllegalStateException.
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

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ApplyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ApplyMemberActivity target;

  /**
   * Submit button, kept so that its click listener can be removed in unbind.
   */
  private View view2131296391;

  /**
   * Upload-file trigger, kept so that unbind can remove its listener too.
   */
  private View view2131299142;

  @UiThread
  public ApplyMemberActivity_ViewBinding(ApplyMemberActivity target) {
    // Uses the window's decor view as the lookup root. The content view must therefore already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMemberActivity_ViewBinding(final ApplyMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has another type, and the
    // message names the field involved.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.ltv_aasld_name = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_name, "field 'ltv_aasld_name'", LabeTextView.class);
    target.ltv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_desc, "field 'ltv_aasld_desc'", LabeTextView.class);
    target.ltv_aasld_apply_people = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_people, "field 'ltv_aasld_apply_people'", LabeTextView.class);
    target.ltv_aasld_apply_time = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_time, "field 'ltv_aasld_apply_time'", LabeTextView.class);
    target.ltv_aasld_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_phone, "field 'ltv_aasld_phone'", EditTextView.class);
    target.et_aba_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'et_aba_desc'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    view2131296391 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // moved on, which limits fast double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    view2131299142 = view;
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
    ApplyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the references between the activity and its views.
    target.tv_abt_title = null;
    target.ltv_aasld_name = null;
    target.ltv_aasld_desc = null;
    target.ltv_aasld_apply_people = null;
    target.ltv_aasld_apply_time = null;
    target.ltv_aasld_phone = null;
    target.et_aba_desc = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;

    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131299142.setOnClickListener(null);
    view2131299142 = null;
  }
}
