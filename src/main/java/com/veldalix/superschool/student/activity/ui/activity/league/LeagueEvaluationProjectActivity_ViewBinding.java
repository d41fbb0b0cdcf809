/*
 * Connects a LeagueEvaluationProjectActivity to its layout by finding seven required views by id
 * and storing them in the activity's fields, and routes the button btn_aba_btn to onViewClicked.
 * unbind reverses this once, clearing the fields and detaching the button's listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class LeagueEvaluationProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private LeagueEvaluationProjectActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnAbaBtn;

  @UiThread
  public LeagueEvaluationProjectActivity_ViewBinding(LeagueEvaluationProjectActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueEvaluationProjectActivity_ViewBinding(final LeagueEvaluationProjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class.
    target.ll_fdt_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_fdt_evaluation, "field 'll_fdt_evaluation'", LinearLayout.class);
    target.ltv_aba_eval_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_eval_name, "field 'ltv_aba_eval_name'", LabeTextView.class);
    target.ltv_aba_eval_level = Utils.findRequiredViewAsType(source, R.id.ltv_aba_eval_level, "field 'ltv_aba_eval_level'", LabeTextView.class);
    target.ltv_aba_eval_pj_time = Utils.findRequiredViewAsType(source, R.id.ltv_aba_eval_pj_time, "field 'ltv_aba_eval_pj_time'", LabeTextView.class);
    target.ltv_aba_eval_bm_time = Utils.findRequiredViewAsType(source, R.id.ltv_aba_eval_bm_time, "field 'ltv_aba_eval_bm_time'", LabeTextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    target.tv_aba_desc = Utils.findRequiredViewAsType(source, R.id.tv_aba_desc, "field 'tv_aba_desc'", TextView.class);
    // The debouncing listener drops a click that arrives before the main thread resets its shared
    // enabled flag, so a double tap opens one screen.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtn = view;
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
    LeagueEvaluationProjectActivity target = this.target;
    // Throws on a second call; target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fdt_evaluation = null;
    target.ltv_aba_eval_name = null;
    target.ltv_aba_eval_level = null;
    target.ltv_aba_eval_pj_time = null;
    target.ltv_aba_eval_bm_time = null;
    target.ll_fdt_file = null;
    target.tv_aba_desc = null;

    // Detaching the listener releases the anonymous listener, which holds the activity through the
    // final target parameter.
    btnAbaBtn.setOnClickListener(null);
    btnAbaBtn = null;
  }
}
