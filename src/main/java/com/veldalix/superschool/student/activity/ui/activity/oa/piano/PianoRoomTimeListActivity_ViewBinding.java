/*
 * Connects PianoRoomTimeListActivity's three @BindView fields to the hour column, status rows and
 * minute grid, and clears them on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PianoRoomTimeListActivity_ViewBinding implements Unbinder {
  private PianoRoomTimeListActivity target;

  @UiThread
  public PianoRoomTimeListActivity_ViewBinding(PianoRoomTimeListActivity target) {
    // Resolves the IDs against the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomTimeListActivity_ViewBinding(PianoRoomTimeListActivity target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws right away, naming the field given here.
    target.gridView_1 = Utils.findRequiredViewAsType(source, R.id.lay_grid_1, "field 'gridView_1'", GridView.class);
    target.layHour = Utils.findRequiredViewAsType(source, R.id.lay_hour, "field 'layHour'", LinearLayout.class);
    target.layStatus = Utils.findRequiredViewAsType(source, R.id.lay_status, "field 'layStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so a repeated unbind throws instead of clearing twice.
    PianoRoomTimeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView_1 = null;
    target.layHour = null;
    target.layStatus = null;
  }
}
