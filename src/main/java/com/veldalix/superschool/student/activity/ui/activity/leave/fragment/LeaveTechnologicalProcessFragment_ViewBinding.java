/*
 * Links the three view fields of LeaveTechnologicalProcessFragment to views in the inflated layout
 * by id, and releases them later. The constructor requires each id to be present with the given
 * type. unbind clears the fragment link first, so a second call throws, and then nulls each field.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class LeaveTechnologicalProcessFragment_ViewBinding implements Unbinder {
  private LeaveTechnologicalProcessFragment target;

  @UiThread
  public LeaveTechnologicalProcessFragment_ViewBinding(LeaveTechnologicalProcessFragment target,
      View source) {
    this.target = target;

    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", LableEditText.class);
    target.layList = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'layList'", NoScrollListView.class);
    target.approvalUser = Utils.findRequiredViewAsType(source, R.id.approval_user, "field 'approvalUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Each instance may be unbound only once; the fragment holds two of them, one from
    // onCreateView and one from init.
    LeaveTechnologicalProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.layList = null;
    target.approvalUser = null;
  }
}
