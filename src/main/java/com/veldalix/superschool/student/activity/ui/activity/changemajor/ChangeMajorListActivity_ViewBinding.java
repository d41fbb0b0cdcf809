/*
 * Binds the annotated views of ChangeMajorListActivity for ButterKnife and releases them again.
 * The one-argument constructor searches the window's decor view. The other looks up each required
 * view by id inside the given view and casts it to the field's type, and unbind nulls those same
 * fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zgq.imgtablibrary.ImgTabLayout;

public class ChangeMajorListActivity_ViewBinding implements Unbinder {
  private ChangeMajorListActivity target;

  @UiThread
  public ChangeMajorListActivity_ViewBinding(ChangeMajorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMajorListActivity_ViewBinding(ChangeMajorListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMajorListActivity target = this.target;
    // unbind works once: the first call clears target, so a second call throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
    target.tabLayout = null;
  }
}
