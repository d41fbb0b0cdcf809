/*
 * Looks up the refresh container and the list view for ClassRoomRecordListActivity and writes them
 * into its fields. unbind clears both fields and fails if it is called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassRoomRecordListActivity_ViewBinding implements Unbinder {
  private ClassRoomRecordListActivity target;

  @UiThread
  public ClassRoomRecordListActivity_ViewBinding(ClassRoomRecordListActivity target) {
    // The one-argument form uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomRecordListActivity_ViewBinding(ClassRoomRecordListActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws here and names the field, so the failure surfaces
    // when the activity binds.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above reject a repeated unbind.
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
