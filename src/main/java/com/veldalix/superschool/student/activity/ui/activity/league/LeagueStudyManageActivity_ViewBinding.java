/*
 * Finds the activity's back image and label RecyclerView in a root view and stores them in its
 * fields, nulling them on unbind; each lookup is required, so a missing id fails at bind time.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LeagueStudyManageActivity_ViewBinding implements Unbinder {
  private LeagueStudyManageActivity target;

  @UiThread
  public LeagueStudyManageActivity_ViewBinding(LeagueStudyManageActivity target) {
    // The decor view is the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueStudyManageActivity_ViewBinding(LeagueStudyManageActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.rv_aml_lable = Utils.findRequiredViewAsType(source, R.id.rv_aie_lable, "field 'rv_aml_lable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueStudyManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.img_back = null;
    target.rv_aml_lable = null;
  }
}
