/*
 * Wires the views of an AddEditActivity layout into that activity's fields and sends clicks on six
 * of those views to the activity's single onViewClicked handler; unbind undoes both. The
 * constructor looks up each id in the source view, casts it to the declared widget type and
 * assigns it to the target. Each view that takes clicks is also kept in one of this object's own
 * fields, so unbind can later detach its listener. Binding must happen once before the fields are
 * used, and unbind may run only once after that.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released, which unbind checks before doing anything else.
   */
  private AddEditActivity target;

  /**
   * This field and the five view fields below it each hold a view that got a click listener, kept
   * only so unbind can reset that listener to null.
   */
  private View viewCompanyNameOld;

  private View viewStartTime;

  private View viewEndTime;

  private View viewSubmit;

  private View viewProvince;

  private View viewUpfile;

  @UiThread
  public AddEditActivity_ViewBinding(AddEditActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditActivity_ViewBinding(final AddEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, so a layout mismatch fails here at bind time rather than later as a null field.
    target.etCompanyNameOld = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyNameOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_company_name_old, "field 'et_company_name_old' and method 'onViewClicked'");
    target.et_company_name_old = Utils.castView(view, R.id.et_company_name_old, "field 'et_company_name_old'", TextView.class);
    viewCompanyNameOld = view;
    // Each click listener forwards the clicked view to onViewClicked, which tells the sources
    // apart by view id; the debouncing base class filters out rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyPerson = Utils.findRequiredViewAsType(source, R.id.et_company_person, "field 'etCompanyPerson'", EditText.class);
    target.etCompanyTel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'etCompanyTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_apd_city = Utils.findRequiredViewAsType(source, R.id.et_apd_city, "field 'et_apd_city'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tv_province' and method 'onViewClicked'");
    target.tv_province = Utils.castView(view, R.id.tv_province, "field 'tv_province'", TextView.class);
    viewProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fp_less_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_less_add_file'", FilePicker.class);
    // This view only gets a click handler and is stored in no target field, so viewUpfile is the
    // only reference through which its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    viewUpfile = view;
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
    // Copying target and then nulling it first makes a second unbind call hit the exception
    // instead of clearing the fields twice.
    AddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops the activity's references to the views of this
    // layout.
    target.etCompanyNameOld = null;
    target.et_company_name_old = null;
    target.etCompanyAddress = null;
    target.etCompanyPerson = null;
    target.etCompanyTel = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etName = null;
    target.etClass = null;
    target.etTel = null;
    target.imgPick = null;
    target.btnSub = null;
    target.et_apd_city = null;
    target.tv_province = null;
    target.fp_less_add_file = null;

    // Removing each listener also releases the anonymous listener's capture of the target
    // activity.
    viewCompanyNameOld.setOnClickListener(null);
    viewCompanyNameOld = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewUpfile.setOnClickListener(null);
    viewUpfile = null;
  }
}
