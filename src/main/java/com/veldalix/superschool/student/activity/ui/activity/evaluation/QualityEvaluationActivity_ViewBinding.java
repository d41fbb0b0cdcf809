/*
 * Butter Knife Unbinder for QualityEvaluationActivity. The two-argument constructor finds the
 * title bar and eight LabeTextView rows by id under the given root and assigns them to the
 * activity's fields. The one-argument form uses the window's decor view as that root. unbind nulls
 * every field it set and throws when called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class QualityEvaluationActivity_ViewBinding implements Unbinder {
  private QualityEvaluationActivity target;

  @UiThread
  public QualityEvaluationActivity_ViewBinding(QualityEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityEvaluationActivity_ViewBinding(QualityEvaluationActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if its id is missing or the view has another type, before
    // initView can use the field.
    target.tit_title = Utils.findRequiredViewAsType(source, R.id.tit_title, "field 'tit_title'", TitleView.class);
    target.ltv_aqe_name = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_name, "field 'ltv_aqe_name'", LabeTextView.class);
    target.ltv_aqe_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_sex, "field 'ltv_aqe_sex'", LabeTextView.class);
    target.ltv_aqe_num = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_num, "field 'ltv_aqe_num'", LabeTextView.class);
    target.ltv_aqe_major = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_major, "field 'ltv_aqe_major'", LabeTextView.class);
    target.ltv_aqe_class = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_class, "field 'ltv_aqe_class'", LabeTextView.class);
    // The score row, which the activity fills from a different getter depending on its title.
    target.ltv_aqe_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_score, "field 'ltv_aqe_score'", LabeTextView.class);
    target.ltv_aqe_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_phone, "field 'ltv_aqe_phone'", LabeTextView.class);
    target.ltv_aqe_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_instructor, "field 'ltv_aqe_instructor'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityEvaluationActivity target = this.target;
    // target is cleared on the first unbind, so this check is what rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine fields set in the constructor, so the activity no longer holds references to
    // the views.
    target.tit_title = null;
    target.ltv_aqe_name = null;
    target.ltv_aqe_sex = null;
    target.ltv_aqe_num = null;
    target.ltv_aqe_major = null;
    target.ltv_aqe_class = null;
    target.ltv_aqe_score = null;
    target.ltv_aqe_phone = null;
    target.ltv_aqe_instructor = null;
  }
}
