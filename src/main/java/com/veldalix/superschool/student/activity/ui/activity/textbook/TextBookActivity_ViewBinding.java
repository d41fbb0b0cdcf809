/*
 * Binds TextBookActivity's header text views, total, submit button, title bar and book list to
 * views found by id, and connects the submit button's click to onViewClicked. unbind sets each of
 * these fields to null and removes the button's listener, and a second call throws. The
 * one-argument constructor starts the lookups from the activity's window decor view, so the
 * content view must already be set.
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

import lib.goaltall.core.widget.TitleView;

public class TextBookActivity_ViewBinding implements Unbinder {
  private TextBookActivity target;

  /**
   * Kept so that unbind can remove the submit button's listener.
   */
  private View view2131296467;

  @UiThread
  public TextBookActivity_ViewBinding(TextBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextBookActivity_ViewBinding(final TextBookActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchoolYear = Utils.findRequiredViewAsType(source, R.id.tv_school_year, "field 'tvSchoolYear'", TextView.class);
    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tvSemester'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The button is found once as a View, cast to Button for the field, and given the click
    // listener. A missing btn_sub fails here and names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296467 = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // click, so one quick double tap starts SelectListActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title bar and the list are bound after the button. Each lookup throws on a missing id or
    // a wrong view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvTextbook = Utils.findRequiredViewAsType(source, R.id.rv_textbook, "field 'rvTextbook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's view fields can still be
    // set to null after the binding releases the activity.
    TextBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSchoolYear = null;
    target.tvSemester = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.btnSub = null;
    target.title = null;
    target.rvTextbook = null;

    // Removing the listener ends the hold that the view keeps on the activity through the
    // anonymous listener.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
