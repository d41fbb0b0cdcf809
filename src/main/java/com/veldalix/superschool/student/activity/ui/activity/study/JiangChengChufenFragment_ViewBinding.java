/*
 * Finds the fragment's three bound views by id in the inflated root and nulls them on unbind;
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JiangChengChufenFragment_ViewBinding implements Unbinder {
  private JiangChengChufenFragment target;

  @UiThread
  public JiangChengChufenFragment_ViewBinding(JiangChengChufenFragment target, View source) {
    this.target = target;

    target.headLay = Utils.findRequiredViewAsType(source, R.id.common_head_lay, "field 'headLay'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiangChengChufenFragment target = this.target;
    // Unbinding works only once, because the first call clears target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views so they can be released.
    target.headLay = null;
    target.refreshLayout = null;
    target.listV = null;
  }
}
