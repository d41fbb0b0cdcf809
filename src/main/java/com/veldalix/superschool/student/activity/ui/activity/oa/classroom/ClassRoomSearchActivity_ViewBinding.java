/*
 * Connects ClassRoomSearchActivity's six bound view fields to the views in its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and each
 * binding can be unbound only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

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

public class ClassRoomSearchActivity_ViewBinding implements Unbinder {
  private ClassRoomSearchActivity target;

  @UiThread
  public ClassRoomSearchActivity_ViewBinding(ClassRoomSearchActivity target) {
    // The layout must already be set, since the lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomSearchActivity_ViewBinding(ClassRoomSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the text names
    // the field for that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
    target.nodataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'nodataText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.lay_grid, "field 'gridView'", GridView.class);
    target.expandTabView = Utils.findRequiredViewAsType(source, R.id.expandtab_view, "field 'expandTabView'", ExpandTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.refreshLayout = null;
    target.nodataLay = null;
    target.nodataImg = null;
    target.nodataText = null;
    target.gridView = null;
    target.expandTabView = null;
  }
}
