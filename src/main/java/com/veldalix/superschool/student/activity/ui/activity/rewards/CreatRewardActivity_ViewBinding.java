/*
 * Connects CreatRewardActivity's annotated fields to views looked up by id under a root view, and
 * routes clicks on the rl_acr_chose_raward row to onclick. One instance serves one activity, and
 * unbind clears the fields and the listener and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.reward.AcademicScholarShipView;
import com.veldalix.superschool.student.activity.widget.reward.ExcellentStudentsView;
import com.veldalix.superschool.student.activity.widget.reward.GoodStudentsView;
import com.veldalix.superschool.student.activity.widget.reward.NewjoinScholarView;
import com.veldalix.superschool.student.activity.widget.reward.ScholarShipView;
import com.veldalix.superschool.student.activity.widget.reward.StudyAwardView;

public class CreatRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private CreatRewardActivity target;

  /**
   * Kept so unbind can detach the click listener set here.
   */
  private View rlAcrChoseRawardView;

  @UiThread
  public CreatRewardActivity_ViewBinding(CreatRewardActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have installed the
    // layout containing every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatRewardActivity_ViewBinding(final CreatRewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so a layout mismatch fails at bind time rather than on first use.
    target.tv_acr_type = Utils.findRequiredViewAsType(source, R.id.tv_acr_type, "field 'tv_acr_type'", TextView.class);
    target.stv_acr_chose_sa = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_sa, "field 'stv_acr_chose_sa'", StudyAwardView.class);
    target.stv_acr_chose_gv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_gv, "field 'stv_acr_chose_gv'", GoodStudentsView.class);
    target.scholarShipView = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_sls, "field 'scholarShipView'", ScholarShipView.class);
    target.stv_acr_chose_njsv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_njsv, "field 'stv_acr_chose_njsv'", NewjoinScholarView.class);
    target.stv_acr_chose_ass = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_ass, "field 'stv_acr_chose_ass'", AcademicScholarShipView.class);
    target.stv_acr_chose_esv = Utils.findRequiredViewAsType(source, R.id.stv_acr_chose_esv, "field 'stv_acr_chose_esv'", ExcellentStudentsView.class);
    view = Utils.findRequiredView(source, R.id.rl_acr_chose_raward, "method 'onclick'");
    rlAcrChoseRawardView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap calls
    // onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatRewardActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_acr_type = null;
    target.stv_acr_chose_sa = null;
    target.stv_acr_chose_gv = null;
    target.scholarShipView = null;
    target.stv_acr_chose_njsv = null;
    target.stv_acr_chose_ass = null;
    target.stv_acr_chose_esv = null;

    // Removing the listener drops the anonymous class's reference to target.
    rlAcrChoseRawardView.setOnClickListener(null);
    rlAcrChoseRawardView = null;
  }
}
