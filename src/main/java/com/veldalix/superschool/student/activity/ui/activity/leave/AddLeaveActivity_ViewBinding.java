/*
 * Connects AddLeaveActivity's annotated view fields to the views in its layout and routes clicks
 * on the submit button and on the 在校/离校 label to onViewClicked. The constructor looks up every
 * view by id under the given root and keeps the two clickable views so unbind can detach their
 * listeners after clearing every field. A binding can be released once; a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AddLeaveActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View leaveSchoolView;

  /**
   * The submit button has no field in the activity, so this is its only stored reference.
   */
  private View addButtonView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when binding runs.
   */
  @UiThread
  public AddLeaveActivity_ViewBinding(AddLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaveActivity_ViewBinding(final AddLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type; the quoted
    // text names the field in that error.
    target.tv_ala_name = Utils.findRequiredViewAsType(source, R.id.tv_ala_name, "field 'tv_ala_name'", LabeTextView.class);
    target.tv_ala_sex = Utils.findRequiredViewAsType(source, R.id.tv_ala_sex, "field 'tv_ala_sex'", LabeTextView.class);
    target.tv_ala_major = Utils.findRequiredViewAsType(source, R.id.tv_ala_major, "field 'tv_ala_major'", LabeTextView.class);
    target.tv_ala_class = Utils.findRequiredViewAsType(source, R.id.tv_ala_class, "field 'tv_ala_class'", LabeTextView.class);
    target.tv_ala_instructor = Utils.findRequiredViewAsType(source, R.id.tv_ala_instructor, "field 'tv_ala_instructor'", LabeTextView.class);
    target.tv_ala_phone = Utils.findRequiredViewAsType(source, R.id.tv_ala_phone, "field 'tv_ala_phone'", LabeTextView.class);
    target.s_start_date = Utils.findRequiredViewAsType(source, R.id.s_start_date, "field 's_start_date'", TextView.class);
    target.s_start_time = Utils.findRequiredViewAsType(source, R.id.s_start_time, "field 's_start_time'", TextView.class);
    target.s_end_date = Utils.findRequiredViewAsType(source, R.id.s_end_date, "field 's_end_date'", TextView.class);
    target.s_end_time = Utils.findRequiredViewAsType(source, R.id.s_end_time, "field 's_end_time'", TextView.class);
    target.et_ala_day_num = Utils.findRequiredViewAsType(source, R.id.et_ala_day_num, "field 'et_ala_day_num'", EditTextView.class);
    target.tv_ala_leave_type = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_type, "field 'tv_ala_leave_type'", ChoseTypeView.class);
    // This view is both a field and a click target, so it is found as a plain View, then cast, and
    // the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_ala_leave_school, "field 'tv_ala_leave_school' and method 'onViewClicked'");
    target.tv_ala_leave_school = Utils.castView(view, R.id.tv_ala_leave_school, "field 'tv_ala_leave_school'", LabeTextView.class);
    leaveSchoolView = view;
    // DebouncingOnClickListener drops a click that follows too closely on one already handled,
    // then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_ala_leave_reason = Utils.findRequiredViewAsType(source, R.id.et_ala_leave_reason, "field 'et_ala_leave_reason'", ContainsEmojiEditText.class);
    target.apc_ala_image = Utils.findRequiredViewAsType(source, R.id.apc_ala_image, "field 'apc_ala_image'", ImageGridSelPicker.class);
    // Bound only for its click handler; onViewClicked tells it apart by R.id.btn_ala_add.
    view = Utils.findRequiredView(source, R.id.btn_ala_add, "method 'onViewClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaveActivity target = this.target;
    // Prevents a second unbind from clearing already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ala_name = null;
    target.tv_ala_sex = null;
    target.tv_ala_major = null;
    target.tv_ala_class = null;
    target.tv_ala_instructor = null;
    target.tv_ala_phone = null;
    target.s_start_date = null;
    target.s_start_time = null;
    target.s_end_date = null;
    target.s_end_time = null;
    target.et_ala_day_num = null;
    target.tv_ala_leave_type = null;
    target.tv_ala_leave_school = null;
    target.et_ala_leave_reason = null;
    target.apc_ala_image = null;

    // Removing the listeners drops their references to the released activity.
    leaveSchoolView.setOnClickListener(null);
    leaveSchoolView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
