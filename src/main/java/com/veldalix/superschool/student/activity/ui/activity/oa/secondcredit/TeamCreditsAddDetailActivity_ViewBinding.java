/*
 * Connects the layout of TeamCreditsAddDetailActivity to its fields and sends clicks on two of its
 * views to its onViewClicked method. unbind reverses all of it. The constructor looks up each
 * required view by id under a root view, checks its type and assigns it to the matching activity
 * field. ButterKnife's Utils throws if an id is absent or its view has the wrong type, and the
 * description string names the field in that error. The two clickable views are also kept here,
 * because unbind needs them to detach their listeners. unbind may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class TeamCreditsAddDetailActivity_ViewBinding implements Unbinder {
  private TeamCreditsAddDetailActivity target;

  /**
   * Raw references to the two clickable views, kept apart from the activity fields so unbind can
   * still remove their listeners after it has set those fields to null.
   */
  private View irEditHtNameView;
  private View btnSubView;

  @UiThread
  public TeamCreditsAddDetailActivity_ViewBinding(TeamCreditsAddDetailActivity target) {
    // The decor view is the window's root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCreditsAddDetailActivity_ViewBinding(final TeamCreditsAddDetailActivity target, View source) {
    this.target = target;

    View view;
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", LinearLayout.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.lText1 = Utils.findRequiredViewAsType(source, R.id.l_text1, "field 'lText1'", TextView.class);
    target.arrRight1 = Utils.findRequiredViewAsType(source, R.id.arr_right1, "field 'arrRight1'", ImageView.class);
    // The view is found and cast in two steps so that the same uncast View can be stored for
    // listener removal. The message names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_name, "field 'irEditHtName' and method 'onViewClicked'");
    target.irEditHtName = Utils.castView(view, R.id.ir_edit_ht_name, "field 'irEditHtName'", TextView.class);
    irEditHtNameView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled, so a quick double tap calls onViewClicked once. Both views share
    // onViewClicked, so the activity must tell them apart by the id of the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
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
    TeamCreditsAddDetailActivity target = this.target;
    // A second call to unbind lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails fast at the check above.
    this.target = null;

    target.sApplyDept = null;
    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.topRight = null;
    target.commonHead = null;
    target.lText1 = null;
    target.arrRight1 = null;
    target.irEditHtName = null;
    target.btnSub = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    irEditHtNameView.setOnClickListener(null);
    irEditHtNameView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
