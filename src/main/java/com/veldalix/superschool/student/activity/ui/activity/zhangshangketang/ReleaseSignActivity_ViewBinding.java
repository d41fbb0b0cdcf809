/*
 * Binds ReleaseSignActivity's title, its start and end LableDatePickerTime widgets, and its
 * release button, searching the window's decor view when no source is given. unbind sets all four
 * fields back to null after clearing target, so a second call throws IllegalStateException. No
 * click listeners are set here; the button's handler is attached by the activity itself.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LableDatePickerTime;

import lib.goaltall.core.widget.TitleView;

public class ReleaseSignActivity_ViewBinding implements Unbinder {
  private ReleaseSignActivity target;

  @UiThread
  public ReleaseSignActivity_ViewBinding(ReleaseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSignActivity_ViewBinding(ReleaseSignActivity target, View source) {
    this.target = target;

    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    // Both pickers must be LableDatePickerTime instances in the layout, or findRequiredViewAsType
    // throws.
    target.ctv_act_starttime = Utils.findRequiredViewAsType(source, R.id.ctv_act_starttime, "field 'ctv_act_starttime'", LableDatePickerTime.class);
    target.ctv_act_endtime = Utils.findRequiredViewAsType(source, R.id.ctv_act_endtime, "field 'ctv_act_endtime'", LableDatePickerTime.class);
    // btn_release is only stored here; ReleaseSignActivity.initView attaches its click listener.
    target.btn_release = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btn_release'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.ctv_act_starttime = null;
    target.ctv_act_endtime = null;
    // Nulling the fields releases the views, but the listener the activity set on btn_release is
    // not removed here.
    target.btn_release = null;
  }
}
