/*
 * Binds the views of a MyLeagueEvaluationDetialActivity to its fields, and later clears them,
 * through ButterKnife's Unbinder contract. The constructor looks up each view id under a root view
 * and stores the view in the matching field of the activity. unbind nulls those same fields and
 * drops the activity reference. Construction must come first, and unbind may run only once per
 * binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class MyLeagueEvaluationDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and reset to null by unbind,
   * which is how a second unbind is detected.
   */
  private MyLeagueEvaluationDetialActivity target;

  @UiThread
  public MyLeagueEvaluationDetialActivity_ViewBinding(MyLeagueEvaluationDetialActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeagueEvaluationDetialActivity_ViewBinding(MyLeagueEvaluationDetialActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another class. A layout change that drops or retypes any of these views therefore
    // fails here, at bind time.
    target.ltv_aae_title = Utils.findRequiredViewAsType(source, R.id.ltv_aae_title, "field 'ltv_aae_title'", LabeTextView.class);
    target.ltv_aae_level = Utils.findRequiredViewAsType(source, R.id.ltv_aae_level, "field 'ltv_aae_level'", LabeTextView.class);
    target.ltv_aae_starttime = Utils.findRequiredViewAsType(source, R.id.ltv_aae_starttime, "field 'ltv_aae_starttime'", LabeTextView.class);
    target.ltv_aae_bmtime = Utils.findRequiredViewAsType(source, R.id.ltv_aae_bmtime, "field 'ltv_aae_bmtime'", LabeTextView.class);
    target.ltv_ajl_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_name, "field 'ltv_ajl_name'", LabeTextView.class);
    target.ltv_ajl_num = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_num, "field 'ltv_ajl_num'", LabeTextView.class);
    target.ltv_ajl_school_year = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_year, "field 'ltv_ajl_school_year'", LabeTextView.class);
    target.ltv_ajl_school_political = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_political, "field 'ltv_ajl_school_political'", LabeTextView.class);
    target.ltv_ajl_school_major = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_major, "field 'ltv_ajl_school_major'", LabeTextView.class);
    target.ltv_ajl_school_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_instructor, "field 'ltv_ajl_school_instructor'", LabeTextView.class);
    target.ltv_ajl_stime = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_stime, "field 'ltv_ajl_stime'", LabeTextView.class);
    // These two use plain TextView and LinearLayout rather than LabeTextView, and the class
    // argument must match the view class in the layout.
    target.tv_aba_desc = Utils.findRequiredViewAsType(source, R.id.tv_aba_desc, "field 'tv_aba_desc'", TextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeagueEvaluationDetialActivity target = this.target;
    // A second call throws here instead of silently doing nothing, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding object from keeping the activity alive.
    this.target = null;

    // Nulls exactly the fields set in the constructor. A field added there must also be cleared
    // here, or the activity keeps referencing that view after unbind.
    target.ltv_aae_title = null;
    target.ltv_aae_level = null;
    target.ltv_aae_starttime = null;
    target.ltv_aae_bmtime = null;
    target.ltv_ajl_name = null;
    target.ltv_ajl_num = null;
    target.ltv_ajl_school_year = null;
    target.ltv_ajl_school_political = null;
    target.ltv_ajl_school_major = null;
    target.ltv_ajl_school_instructor = null;
    target.ltv_ajl_stime = null;
    target.tv_aba_desc = null;
    target.ll_fdt_file = null;
  }
}
