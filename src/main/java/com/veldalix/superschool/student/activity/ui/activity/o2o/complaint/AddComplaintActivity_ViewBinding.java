/*
 * Connects AddComplaintActivity's annotated fields to views found by id under a given root. Clicks
 * on the category field and the submit button go to onViewClicked through ButterKnife's debouncing
 * listener. unbind() releases the views and listeners again.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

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
import lib.goaltall.core.widget.TitleView;

public class AddComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which uses null to detect a second call.
   */
  private AddComplaintActivity target;

  /**
   * Kept separately from the target's fields so unbind() can still detach the listener after those
   * fields are nulled.
   */
  private View tvQuestionTypeView;
  private View btnSubView;

  @UiThread
  public AddComplaintActivity_ViewBinding(AddComplaintActivity target) {
    // Searches the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddComplaintActivity_ViewBinding(final AddComplaintActivity target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the quoted field if the id is absent from the
    // layout, rather than leaving a null field.
    target.tvNameLable = Utils.findRequiredViewAsType(source, R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    View view;
    // Looked up as a plain View first so the same instance can receive the click listener and be
    // stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass. This keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws instead of silently passing, because target is nulled on the first
    // call.
    AddComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameLable = null;
    target.tvName = null;
    target.tvOrderNumber = null;
    target.tvQuestionType = null;
    target.etDes = null;
    target.imgPick = null;
    target.etName = null;
    target.etTel = null;
    target.btnSub = null;
    target.title = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
