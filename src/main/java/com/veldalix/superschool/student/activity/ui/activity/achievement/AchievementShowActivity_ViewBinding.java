/*
 * Finds the four views of an AchievementShowActivity by id and stores them in its fields. unbind
 * sets those fields back to null and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class AchievementShowActivity_ViewBinding implements Unbinder {
  private AchievementShowActivity target;

  @UiThread
  public AchievementShowActivity_ViewBinding(AchievementShowActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementShowActivity_ViewBinding(AchievementShowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.tt_title = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'tt_title'", TitleView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementShowActivity target = this.target;
    // Null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tt_title = null;
    target.rv_list = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;
  }
}
