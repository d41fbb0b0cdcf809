/*
 * Finds the activity's six annotated views in a source view and sends clicks on the year row and
 * the term row to onViewClicked. The one-argument constructor uses the window's decor view as the
 * source. The two clickable rows are kept in fields so that unbind can remove their listeners.
 * unbind then clears every reference.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.zgq.imgtablibrary.ImgTabLayout;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationActivity_ViewBinding implements Unbinder {
  private OnlineLearningEvaluationActivity target;

  /**
   * Holds the ll_aa_year row so its listener can be removed in unbind.
   */
  private View view2131297731;

  /**
   * Holds the ll_aa_trem row for the same reason.
   */
  private View view2131297730;

  @UiThread
  public OnlineLearningEvaluationActivity_ViewBinding(OnlineLearningEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLearningEvaluationActivity_ViewBinding(final OnlineLearningEvaluationActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all of these views.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TitleView.class);
    target.achMyRefresh = Utils.findRequiredViewAsType(source, R.id.ach_my_refresh, "field 'achMyRefresh'", MyRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'onViewClicked'");
    view2131297731 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'onViewClicked'");
    view2131297730 = view;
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
    OnlineLearningEvaluationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;
    target.ttTitle = null;
    target.achMyRefresh = null;
    target.tabLayout = null;

    // Removing the listeners drops their references to the activity captured in the constructor.
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
  }
}
