/*
 * Binds SecondCreditAddDetailActivity's pickers, text fields, image grid and submit button to the
 * views in its layout, and routes submit taps to the activity's no-argument onViewClicked(). The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind() nulls every bound field, detaches the submit listener, and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SecondCreditAddDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind() nulls this, so a later unbind() can tell the bindings
   * are already gone.
   */
  private SecondCreditAddDetailActivity target;

  /**
   * Kept so unbind() can remove the submit listener after the target's btnSub field is cleared.
   */
  private View btnSubView;

  @UiThread
  public SecondCreditAddDetailActivity_ViewBinding(SecondCreditAddDetailActivity target) {
    // Uses the whole window hierarchy as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCreditAddDetailActivity_ViewBinding(final SecondCreditAddDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string if the id is missing or the
    // view is not of the given class. The layout must therefore hold these picker and grid types
    // under these ids.
    target.lpClass = Utils.findRequiredViewAsType(source, R.id.lp_class, "field 'lpClass'", LableWheelPicker.class);
    target.lpContent = Utils.findRequiredViewAsType(source, R.id.lp_content, "field 'lpContent'", LableWheelPicker.class);
    target.lpLevel = Utils.findRequiredViewAsType(source, R.id.lp_level, "field 'lpLevel'", LableWheelPicker.class);
    target.lp_get_the_academic_year = Utils.findRequiredViewAsType(source, R.id.lp_get_the_academic_year, "field 'lp_get_the_academic_year'", LableWheelPicker.class);
    target.lp_get_the_academic_xq = Utils.findRequiredViewAsType(source, R.id.lp_get_the_academic_xq, "field 'lp_get_the_academic_xq'", LableWheelPicker.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", EditText.class);
    target.lpSelectTime = Utils.findRequiredViewAsType(source, R.id.lp_select_time, "field 'lpSelectTime'", LableDatePicker.class);
    target.etPracticeDes = Utils.findRequiredViewAsType(source, R.id.et_practice_des, "field 'etPracticeDes'", EditText.class);
    target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // Repeat taps arriving before the previous click is handled are dropped. This keeps a double
    // tap from running onViewClicked's validation and fetch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCreditAddDetailActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lpClass = null;
    target.lpContent = null;
    target.lpLevel = null;
    target.lp_get_the_academic_year = null;
    target.lp_get_the_academic_xq = null;
    target.etDes = null;
    target.tvScore = null;
    target.lpSelectTime = null;
    target.etPracticeDes = null;
    target.layImgpack = null;
    target.btnSub = null;
    target.tvPerson = null;

    // Removing the listener drops the anonymous class's reference to the old activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
