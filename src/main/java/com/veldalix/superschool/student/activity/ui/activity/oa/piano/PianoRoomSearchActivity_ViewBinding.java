/*
 * Connects PianoRoomSearchActivity's @BindView fields to their layout views by ID, and clears
 * those fields again on unbind. ButterKnife.bind(this) in the activity finds this class by its
 * name and calls the one-argument constructor.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.search_bar.ExpandTabView;

public class PianoRoomSearchActivity_ViewBinding implements Unbinder {
  private PianoRoomSearchActivity target;

  @UiThread
  public PianoRoomSearchActivity_ViewBinding(PianoRoomSearchActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomSearchActivity_ViewBinding(PianoRoomSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is missing or has the wrong type; the quoted field
    // name appears in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.lay_grid, "field 'gridView'", GridView.class);
    target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
    target.nodataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'nodataText'", TextView.class);
    target.expandTabView = Utils.findRequiredViewAsType(source, R.id.expandtab_view, "field 'expandTabView'", ExpandTabView.class);
  }

  /**
   * Nulls this.target before clearing the fields, so a second call fails with "Bindings already
   * cleared." instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PianoRoomSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six bound views are cleared; vp, the impl and the filter views stay as they are.
    target.refreshLayout = null;
    target.nodataLay = null;
    target.gridView = null;
    target.nodataImg = null;
    target.nodataText = null;
    target.expandTabView = null;
  }
}
