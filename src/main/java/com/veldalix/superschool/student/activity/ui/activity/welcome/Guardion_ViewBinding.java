/*
 * Binds the views of a Guardion screen to its fields and releases them again. The constructor
 * looks up six LableEditText views and one NoScrollListView under a root view and writes them into
 * the target's fields. unbind later nulls those fields and drops the target, and it may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class Guardion_ViewBinding implements Unbinder {
  private Guardion target;

  @UiThread
  public Guardion_ViewBinding(Guardion target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guardion_ViewBinding(Guardion target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.schNo = Utils.findRequiredViewAsType(source, R.id.s_sch_no, "field 'schNo'", LableEditText.class);
    target.sCardType = Utils.findRequiredViewAsType(source, R.id.s_card_type, "field 'sCardType'", LableEditText.class);
    target.sCard = Utils.findRequiredViewAsType(source, R.id.s_card, "field 'sCard'", LableEditText.class);
    target.sEnyear = Utils.findRequiredViewAsType(source, R.id.s_enyear, "field 'sEnyear'", LableEditText.class);
    target.sStatus = Utils.findRequiredViewAsType(source, R.id.s_status, "field 'sStatus'", LableEditText.class);
    target.listv = Utils.findRequiredViewAsType(source, R.id.g_listv, "field 'listv'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Guardion target = this.target;
    // Because the target is dropped on the next line, a second unbind finds it null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.schNo = null;
    target.sCardType = null;
    target.sCard = null;
    target.sEnyear = null;
    target.sStatus = null;
    target.listv = null;
  }
}
