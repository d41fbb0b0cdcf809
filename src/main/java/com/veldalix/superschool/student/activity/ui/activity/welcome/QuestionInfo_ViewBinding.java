/*
 * Binds the content TextView of QuestionInfo to con, looking it up under the activity's decor view
 * by default, and nulls it on unbind. The lookup throws if the id is missing or the view is not a
 * TextView. Unbinding twice throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class QuestionInfo_ViewBinding implements Unbinder {
  private QuestionInfo target;

  @UiThread
  public QuestionInfo_ViewBinding(QuestionInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionInfo_ViewBinding(QuestionInfo target, View source) {
    this.target = target;

    target.con = Utils.findRequiredViewAsType(source, R.id.text_con, "field 'con'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.con = null;
  }
}
