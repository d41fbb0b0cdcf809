/*
 * Fills each annotated view field of MyYesCouserActivity by looking up its id inside a root view,
 * then clears those fields on unbind. The one-argument constructor uses the window's decor view as
 * that root. findRequiredViewAsType fails when an id is missing or its view has a different type.
 * unbind is allowed once; a second call throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class MyYesCouserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the marker showing whether
   * unbind has run.
   */
  private MyYesCouserActivity target;

  @UiThread
  public MyYesCouserActivity_ViewBinding(MyYesCouserActivity target) {
    // Delegates with the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYesCouserActivity_ViewBinding(MyYesCouserActivity target, View source) {
    this.target = target;

    target.top_bra = Utils.findRequiredViewAsType(source, R.id.top_bra, "field 'top_bra'", TitleView.class);
    target.tv_my_course_title = Utils.findRequiredViewAsType(source, R.id.tv_my_course_title, "field 'tv_my_course_title'", TextView.class);
    target.tv_by_election = Utils.findRequiredViewAsType(source, R.id.tv_by_election, "field 'tv_by_election'", PSTextView.class);
    target.tv_my_course_select = Utils.findRequiredViewAsType(source, R.id.tv_my_course_select, "field 'tv_my_course_select'", TextView.class);
    target.cl_my_course = Utils.findRequiredViewAsType(source, R.id.cl_my_course, "field 'cl_my_course'", ConstraintLayout.class);
    target.rv_online_couser = Utils.findRequiredViewAsType(source, R.id.rv_online_couser, "field 'rv_online_couser'", RecyclerView.class);
    target.tv_mycourse_kcxf = Utils.findRequiredViewAsType(source, R.id.tv_mycourse_kcxf, "field 'tv_mycourse_kcxf'", TextView.class);
    target.tv_by_save = Utils.findRequiredViewAsType(source, R.id.tv_by_save, "field 'tv_by_save'", PSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYesCouserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.top_bra = null;
    target.tv_my_course_title = null;
    target.tv_by_election = null;
    target.tv_my_course_select = null;
    target.cl_my_course = null;
    target.rv_online_couser = null;
    target.tv_mycourse_kcxf = null;
    target.tv_by_save = null;
  }
}
