/*
 * Looks up the thirteen views of ClassRoomAdd_2's layout and writes them into the activity's
 * fields, and unbind sets each one back to null. No click listener is attached here, so the submit
 * button responds only through the listener that ClassRoomAdd_2.init sets on btnSub.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class ClassRoomAdd_2_ViewBinding implements Unbinder {
  private ClassRoomAdd_2 target;

  @UiThread
  public ClassRoomAdd_2_ViewBinding(ClassRoomAdd_2 target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomAdd_2_ViewBinding(ClassRoomAdd_2 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field. A layout that drops one of these ids therefore fails as soon as the screen binds
    // rather than on later use.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", LableEditText.class);
    target.item_type = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'item_type'", LableEditText.class);
    target.item_build = Utils.findRequiredViewAsType(source, R.id.item_build, "field 'item_build'", LableEditText.class);
    target.item_floor = Utils.findRequiredViewAsType(source, R.id.item_floor, "field 'item_floor'", LableEditText.class);
    target.item_count = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'item_count'", LableEditText.class);
    target.item_isuse = Utils.findRequiredViewAsType(source, R.id.item_isuse, "field 'item_isuse'", LableEditText.class);
    target.item_usecount = Utils.findRequiredViewAsType(source, R.id.item_usecount, "field 'item_usecount'", LableEditText.class);
    target.item_use_user = Utils.findRequiredViewAsType(source, R.id.item_use_user, "field 'item_use_user'", LableEditText.class);
    target.item_use_date = Utils.findRequiredViewAsType(source, R.id.item_use_date, "field 'item_use_date'", LableEditText.class);
    target.item_section = Utils.findRequiredViewAsType(source, R.id.item_section, "field 'item_section'", LableEditText.class);
    target.itemCon = Utils.findRequiredViewAsType(source, R.id.item_con, "field 'itemCon'", EditText.class);
    target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'itemRemark'", EditText.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomAdd_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.item_name = null;
    target.item_type = null;
    target.item_build = null;
    target.item_floor = null;
    target.item_count = null;
    target.item_isuse = null;
    target.item_usecount = null;
    target.item_use_user = null;
    target.item_use_date = null;
    target.item_section = null;
    target.itemCon = null;
    target.itemRemark = null;
    target.btnSub = null;
  }
}
