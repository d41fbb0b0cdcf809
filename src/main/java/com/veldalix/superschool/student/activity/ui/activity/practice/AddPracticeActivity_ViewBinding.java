/*
 * Binds the view fields of an AddPracticeActivity to views found under a root view and sends taps
 * on five of those views to the activity's onViewClicked method, using Butter Knife's lookup
 * helpers. The constructor fills the activity's fields and installs the listeners, and unbind
 * later clears both. A missing view id or a view of the wrong type makes the constructor throw,
 * with the quoted description naming the field or method involved. unbind works once per binding,
 * because it clears the target reference before anything else.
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

public class AddPracticeActivity_ViewBinding implements Unbinder {
  private AddPracticeActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners later; upfileView
   * is the only reference this class holds to the tv_aet_upfile view, since the activity has no
   * field for it.
   */
  private View startTimeView;
  private View endTimeView;
  private View provinceView;
  private View submitView;
  private View upfileView;

  @UiThread
  public AddPracticeActivity_ViewBinding(AddPracticeActivity target) {
    // Uses the window's decor view as the root, so the lookups below search the whole activity
    // layout; the layout must already be set on the activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPracticeActivity_ViewBinding(final AddPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyPerson = Utils.findRequiredViewAsType(source, R.id.et_company_person, "field 'etCompanyPerson'", EditText.class);
    target.etCompanyTel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'etCompanyTel'", EditText.class);
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores rapid repeated taps, and every tap that passes reaches
    // onViewClicked with the tapped view, so the activity tells the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.et_apd_city = Utils.findRequiredViewAsType(source, R.id.et_apd_city, "field 'et_apd_city'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tv_province' and method 'onViewClicked'");
    target.tv_province = Utils.castView(view, R.id.tv_province, "field 'tv_province'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field fp_less_add_file is filled from the view whose id is fp_aet_add_file.
    target.fp_less_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_less_add_file'", FilePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, so it gets no activity field and only its listener is
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    upfileView = view;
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
    // The target is read into a local and then cleared, so a second call to unbind finds null and
    // throws instead of clearing twice.
    AddPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyPerson = null;
    target.etCompanyTel = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tv_name = null;
    target.tv_class = null;
    target.et_tel = null;
    target.imgPick = null;
    target.et_apd_city = null;
    target.tv_province = null;
    target.fp_less_add_file = null;
    target.btnSub = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    upfileView.setOnClickListener(null);
    upfileView = null;
  }
}
