/*
 * Binds PianoRoomRecordListActivity's refresh layout and list view under a root view, and clears
 * both on unbind. The one-argument form uses the decor view as that root; nodataLay is looked up
 * in init instead.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PianoRoomRecordListActivity_ViewBinding implements Unbinder {
  private PianoRoomRecordListActivity target;

  @UiThread
  public PianoRoomRecordListActivity_ViewBinding(PianoRoomRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomRecordListActivity_ViewBinding(PianoRoomRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. RefreshLayout is an
    // interface, so the view only has to implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PianoRoomRecordListActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
