/*
 * Butter Knife Unbinder for AddScoreEvaluationActivity. It finds the required RecyclerView by id
 * in the given root and assigns it to rv_ased_content, and unbind clears that field. A second
 * unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class AddScoreEvaluationActivity_ViewBinding implements Unbinder {
  private AddScoreEvaluationActivity target;

  @UiThread
  public AddScoreEvaluationActivity_ViewBinding(AddScoreEvaluationActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScoreEvaluationActivity_ViewBinding(AddScoreEvaluationActivity target, View source) {
    this.target = target;

    target.rv_ased_content = Utils.findRequiredViewAsType(source, R.id.rv_ased_content, "field 'rv_ased_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScoreEvaluationActivity target = this.target;
    // target is nulled on the first unbind, so this guard rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ased_content = null;
  }
}
