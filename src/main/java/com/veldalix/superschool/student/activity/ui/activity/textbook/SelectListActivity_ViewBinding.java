/*
 * Binds SelectListActivity's header text views, book list and submit button to views found by id.
 * It also connects the button's click to onViewClicked. unbind sets every bound field to null and
 * removes the button's listener, and it may run only once. The one-argument constructor starts the
 * lookups from the activity's window decor view.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SelectListActivity_ViewBinding implements Unbinder {
  private SelectListActivity target;

  private View view2131296467;

  @UiThread
  public SelectListActivity_ViewBinding(SelectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectListActivity_ViewBinding(final SelectListActivity target, View source) {
    this.target = target;

    // Holds the submit button, which is needed both as a Button field and as the view that gets
    // the click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchoolYear = Utils.findRequiredViewAsType(source, R.id.tv_school_year, "field 'tvSchoolYear'", TextView.class);
    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tvSemester'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvTextbook = Utils.findRequiredViewAsType(source, R.id.rv_textbook, "field 'rvTextbook'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // btn_sub is looked up once as a plain View and then cast to Button for the field. The same
    // View gets the click listener. The description string names both uses so that the error
    // message is accurate if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296467 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be set to
    // null afterward.
    SelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSchoolYear = null;
    target.tvSemester = null;
    target.tvTime = null;
    target.rvTextbook = null;
    target.tvTotal = null;
    target.btnSub = null;

    // Removing the listener from the view ends the hold that the anonymous listener keeps on the
    // activity.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
