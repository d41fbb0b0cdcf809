/*
 * Links CreatStudentSupportActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the rl_ass_chose_support row to onclick. unbind clears both and may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.supports.FamilyHardView;
import com.veldalix.superschool.student.activity.widget.supports.InspirationalScholarshipView;
import com.veldalix.superschool.student.activity.widget.supports.NationalGrantsView;

public class CreatStudentSupportActivity_ViewBinding implements Unbinder {
  private CreatStudentSupportActivity target;

  private View rlAssChoseSupportView;

  @UiThread
  public CreatStudentSupportActivity_ViewBinding(CreatStudentSupportActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatStudentSupportActivity_ViewBinding(final CreatStudentSupportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field, so a layout
    // mismatch fails at bind time.
    target.tv_ass_type = Utils.findRequiredViewAsType(source, R.id.tv_ass_type, "field 'tv_ass_type'", TextView.class);
    target.stv_ass_isv = Utils.findRequiredViewAsType(source, R.id.stv_ass_isv, "field 'stv_ass_isv'", InspirationalScholarshipView.class);
    target.stv_ass_ngv = Utils.findRequiredViewAsType(source, R.id.stv_ass_ngv, "field 'stv_ass_ngv'", NationalGrantsView.class);
    target.stv_ass_fhv = Utils.findRequiredViewAsType(source, R.id.stv_ass_fhv, "field 'stv_ass_fhv'", FamilyHardView.class);
    view = Utils.findRequiredView(source, R.id.rl_ass_chose_support, "method 'onclick'");
    rlAssChoseSupportView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatStudentSupportActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ass_type = null;
    target.stv_ass_isv = null;
    target.stv_ass_ngv = null;
    target.stv_ass_fhv = null;

    // Detaching the listener releases the anonymous class's reference to target.
    rlAssChoseSupportView.setOnClickListener(null);
    rlAssChoseSupportView = null;
  }
}
