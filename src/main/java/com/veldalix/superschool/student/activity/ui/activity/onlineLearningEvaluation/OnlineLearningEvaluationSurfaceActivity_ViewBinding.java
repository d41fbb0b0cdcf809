/*
 * Connects the list, title and submit button fields of OnlineLearningEvaluationSurfaceActivity to
 * their views by id. unbind clears those fields again and throws if it is called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationSurfaceActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationSurfaceActivity target;

  @UiThread
  public OnlineLearningEvaluationSurfaceActivity_ViewBinding(
      OnlineLearningEvaluationSurfaceActivity target) {
    // The decor view is the search root here, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationSurfaceActivity_ViewBinding(
      OnlineLearningEvaluationSurfaceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.btnAbaBtn = Utils.findRequiredViewAsType(source, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLearningEvaluationSurfaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ttTitle = null;
    target.btnAbaBtn = null;
  }
}
