/*
 * Attaches the five views of StudentEvaluationDetialActivity to its fields and routes clicks on
 * the tips layout to onViewClicked, then undoes both on unbind. When only the activity is given,
 * lookups happen under its window decor view. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class StudentEvaluationDetialActivity_ViewBinding implements Unbinder {
  private StudentEvaluationDetialActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View llAsedTipsView;

  @UiThread
  public StudentEvaluationDetialActivity_ViewBinding(StudentEvaluationDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentEvaluationDetialActivity_ViewBinding(final StudentEvaluationDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltv_ased_name = Utils.findRequiredViewAsType(source, R.id.ltv_ased_name, "field 'ltv_ased_name'", LabeTextView.class);
    target.ltv_aasld_school_year = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_school_year, "field 'ltv_aasld_school_year'", LabeTextView.class);
    target.ltv_aasld_time = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_time, "field 'ltv_aasld_time'", LabeTextView.class);
    target.ltv_aasld_people = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_people, "field 'ltv_aasld_people'", LabeTextView.class);
    target.rv_ased_content = Utils.findRequiredViewAsType(source, R.id.rv_ased_content, "field 'rv_ased_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_ased_tips, "method 'onViewClicked'");
    llAsedTipsView = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // does not open the explanation screen twice.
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
    StudentEvaluationDetialActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_ased_name = null;
    target.ltv_aasld_school_year = null;
    target.ltv_aasld_time = null;
    target.ltv_aasld_people = null;
    target.rv_ased_content = null;

    // Removing the listener stops a late click from calling onViewClicked on an activity whose
    // view fields are already null.
    llAsedTipsView.setOnClickListener(null);
    llAsedTipsView = null;
  }
}
