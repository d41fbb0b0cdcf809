/*
 * Looks up each of AddDayActivity's views in a source view and stores it in the activity's fields.
 * For the four clickable fields and the submit button, it installs a debouncing listener that
 * passes the clicked view to onViewClicked. The binding keeps the activity and each clickable view
 * so that unbind can null the activity fields and detach every listener it installed. unbind can
 * succeed only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * Binds AddDayActivity's views by id and sends clicks on the start time, end time, type, company
 * and submit views to onViewClicked. unbind undoes both.
 */
public class AddDayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddDayActivity target;

  /**
   * Start-time view, kept only so unbind can remove its click listener. The next four fields do
   * the same for the end time, type, submit button and company views.
   */
  private View view2131299230;

  private View view2131299229;

  private View view2131299232;

  private View view2131296467;

  private View viewTvApadCompany;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's current content.
   */
  @UiThread
  public AddDayActivity_ViewBinding(AddDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDayActivity_ViewBinding(final AddDayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw IllegalStateException when the id is absent,
    // and the quoted description goes into the message. A layout missing any of these ids
    // therefore fails at bind time instead of leaving a null field.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apad_start_time, "field 'tv_apad_start_time' and method 'onViewClicked'");
    target.tv_apad_start_time = Utils.castView(view, R.id.tv_apad_start_time, "field 'tv_apad_start_time'", TextView.class);
    view2131299230 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the main thread
    // re-enables it after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apad_end_time, "field 'tv_apad_end_time' and method 'onViewClicked'");
    target.tv_apad_end_time = Utils.castView(view, R.id.tv_apad_end_time, "field 'tv_apad_end_time'", TextView.class);
    view2131299229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_apad_time = Utils.findRequiredView(source, R.id.v_apad_time, "field 'v_apad_time'");
    view = Utils.findRequiredView(source, R.id.tv_apad_type, "field 'tv_apad_type' and method 'onViewClicked'");
    target.tv_apad_type = Utils.castView(view, R.id.tv_apad_type, "field 'tv_apad_type'", TextView.class);
    view2131299232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_apad_sxtime = Utils.findRequiredViewAsType(source, R.id.tv_apad_sxtime, "field 'tv_apad_sxtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apad_company, "field 'tv_apad_company' and method 'onViewClicked'");
    target.tv_apad_company = Utils.castView(view, R.id.tv_apad_company, "field 'tv_apad_company'", TextView.class);
    viewTvApadCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.ll_apad_week = Utils.findRequiredViewAsType(source, R.id.ll_apad_week, "field 'll_apad_week'", LinearLayout.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    // The submit button is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
    view2131296467 = view;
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
    AddDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.et_name = null;
    target.tv_apad_start_time = null;
    target.tv_apad_end_time = null;
    target.v_apad_time = null;
    target.tv_apad_type = null;
    target.tv_apad_sxtime = null;
    target.tv_apad_company = null;
    target.et_remark = null;
    target.ll_apad_week = null;
    target.img_pick = null;

    // Listeners are removed through the views this binding stored, not through the activity fields
    // just nulled, so detaching still works after those fields are gone.
    view2131299230.setOnClickListener(null);
    view2131299230 = null;
    view2131299229.setOnClickListener(null);
    view2131299229 = null;
    view2131299232.setOnClickListener(null);
    view2131299232 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    viewTvApadCompany.setOnClickListener(null);
    viewTvApadCompany = null;
  }
}
