/*
 * Fills HomeXDetailsActivity's eight view fields by looking up each id and checking its class, and
 * clears them again in unbind. It registers no click listeners, so unbinding only has to null the
 * fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class HomeXDetailsActivity_ViewBinding implements Unbinder {
  private HomeXDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the views must already be in the window's
   * layout when this runs.
   */
  @UiThread
  public HomeXDetailsActivity_ViewBinding(HomeXDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeXDetailsActivity_ViewBinding(HomeXDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // string names the field in that error message.
    target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
    target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
    target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
    target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
    target.cev_adtr_swd_zy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_zy, "field 'cev_adtr_swd_zy'", LabeTextView.class);
    target.cev_adtr_swd_ftype = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_ftype, "field 'cev_adtr_swd_ftype'", LabeTextView.class);
    target.cev_adtr_swd_nr = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_nr, "field 'cev_adtr_swd_nr'", LabeTextView.class);
    target.img_pick_hy = Utils.findRequiredViewAsType(source, R.id.img_pick_hy, "field 'img_pick_hy'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any access after unbind sees
    // null.
    target.cev_adtr_swd_student_id = null;
    target.cev_adtr_swd_school_name = null;
    target.cev_adtr_swd_specialty = null;
    target.cev_adtr_swd_class = null;
    target.cev_adtr_swd_zy = null;
    target.cev_adtr_swd_ftype = null;
    target.cev_adtr_swd_nr = null;
    target.img_pick_hy = null;
  }
}
