/*
 * Binds TeamCreditsAddActivity's views: the constructor looks up each required view by id into the
 * activity's fields. It also puts debounced click listeners on the submit button and the
 * add-detail text, and both route to onViewClicked, which switches on the view id. unbind clears
 * every field and listener and may run only once per binding.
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
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class TeamCreditsAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private TeamCreditsAddActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnSubView;

  private View tvAddDetailView;

  @UiThread
  public TeamCreditsAddActivity_ViewBinding(TeamCreditsAddActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCreditsAddActivity_ViewBinding(final TeamCreditsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.lpClass = Utils.findRequiredViewAsType(source, R.id.lp_class, "field 'lpClass'", LableWheelPicker.class);
    target.lpContent = Utils.findRequiredViewAsType(source, R.id.lp_content, "field 'lpContent'", LableWheelPicker.class);
    target.lpLevel = Utils.findRequiredViewAsType(source, R.id.lp_level, "field 'lpLevel'", LableWheelPicker.class);
    target.lp_get_the_academic_year = Utils.findRequiredViewAsType(source, R.id.lp_get_the_academic_year, "field 'lp_get_the_academic_year'", LableWheelPicker.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.lpSelectTime = Utils.findRequiredViewAsType(source, R.id.lp_select_time, "field 'lpSelectTime'", LableDatePicker.class);
    target.etPracticeDes = Utils.findRequiredViewAsType(source, R.id.et_practice_des, "field 'etPracticeDes'", EditText.class);
    target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
    // This is looked up as a plain view first because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers a single validation
    // and upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_detail, "field 'tvAddDetail' and method 'onViewClicked'");
    target.tvAddDetail = Utils.castView(view, R.id.tv_add_detail, "field 'tvAddDetail'", TextView.class);
    tvAddDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", NoScrollListView.class);
    target.etTdxm = Utils.findRequiredViewAsType(source, R.id.et_tdxm, "field 'etTdxm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCreditsAddActivity target = this.target;
    // A second unbind throws, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lpClass = null;
    target.lpContent = null;
    target.lpLevel = null;
    target.lp_get_the_academic_year = null;
    target.etDes = null;
    target.tvScore = null;
    target.lpSelectTime = null;
    target.etPracticeDes = null;
    target.layImgpack = null;
    target.btnSub = null;
    target.tvPerson = null;
    target.secondTitle = null;
    target.tvAddDetail = null;
    target.tvEmpty = null;
    target.lvDetail = null;
    target.etTdxm = null;

    // Removing the listeners stops the views from holding on to the activity through
    // onViewClicked.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvAddDetailView.setOnClickListener(null);
    tvAddDetailView = null;
  }
}
