/*
 * Connects ChoiceStudentActivity to its layout. It looks up four required views by id, the result
 * list, the search bar, the no-data panel and the name field, checks each one's type, and assigns
 * them to the activity's fields. unbind nulls those fields and drops the target, so the activity
 * does not keep stale views, and it fails if called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ChoiceStudentActivity_ViewBinding implements Unbinder {
  private ChoiceStudentActivity target;

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target) {
    // The decor view of the activity's window is used as the root, so the layout must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceStudentActivity_ViewBinding(ChoiceStudentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the expected
    // class, so a layout change breaks binding at once.
    target.rv_alq_choice_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rv_alq_choice_query'", RecyclerView.class);
    target.llZsktFhlSearch = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'llZsktFhlSearch'", LinearLayout.class);
    target.lv_alq_sign_into_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lv_alq_sign_into_nodata'", LinearLayout.class);
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStudentActivity target = this.target;
    // A null target means unbind already ran, so this call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_choice_query = null;
    target.llZsktFhlSearch = null;
    target.lv_alq_sign_into_nodata = null;
    target.et_student_name = null;
  }
}
