/*
 * Finds the views of an AchievementActivity by id and stores them in its fields, and routes taps
 * on the year and term rows to onViewClicked. unbind reverses each step: it clears the fields,
 * removes both click listeners and drops the target. A second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class AchievementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private AchievementActivity target;

  /**
   * Kept only so that unbind can remove the listener from this row.
   */
  private View llAaYearView;
  private View llAaTremView;

  @UiThread
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold each of these ids.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
    llAaYearView = view;
    // The debouncing listener filters out quick repeat taps before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
    llAaTremView = view;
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
    AchievementActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;
    target.ttTitle = null;

    // Removing the listeners stops the row views from holding a reference to the activity.
    llAaYearView.setOnClickListener(null);
    llAaYearView = null;
    llAaTremView.setOnClickListener(null);
    llAaTremView = null;
  }
}
