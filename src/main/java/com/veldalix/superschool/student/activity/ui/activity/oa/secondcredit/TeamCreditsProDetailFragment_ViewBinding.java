/*
 * Copies twelve views from the root of TeamCreditsProDetailFragment's layout into its fields, and
 * sets them back to null on unbind. No click listeners are installed, so unbinding only clears
 * fields. Each lookup throws if an id is missing or its view has the wrong type, and the
 * description string names the field in that error.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class TeamCreditsProDetailFragment_ViewBinding implements Unbinder {
  private TeamCreditsProDetailFragment target;

  /**
   * This class has no window-based constructor like the activity binding's, so the fragment must
   * pass its own inflated root as the source.
   */
  @UiThread
  public TeamCreditsProDetailFragment_ViewBinding(TeamCreditsProDetailFragment target, View source) {
    this.target = target;

    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", NoScrollListView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvSelectSchoolyear = Utils.findRequiredViewAsType(source, R.id.tv_select_schoolyear, "field 'tvSelectSchoolyear'", TextView.class);
    target.tvPracticeDes = Utils.findRequiredViewAsType(source, R.id.tv_practice_des, "field 'tvPracticeDes'", TextView.class);
    target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCreditsProDetailFragment target = this.target;
    // A second unbind on the same binding throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the fragment from holding a destroyed view hierarchy while
    // the fragment object itself stays alive.
    target.lvDetail = null;
    target.tvState = null;
    target.tvTeamName = null;
    target.tvClass = null;
    target.tvContent = null;
    target.tvLevel = null;
    target.tvDes = null;
    target.tvScore = null;
    target.tvSelectTime = null;
    target.tvSelectSchoolyear = null;
    target.tvPracticeDes = null;
    target.layImgpack = null;
  }
}
