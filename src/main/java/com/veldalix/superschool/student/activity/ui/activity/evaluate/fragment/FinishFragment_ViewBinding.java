/*
 * Connects FinishFragment's four view fields to views in the inflated layout. The constructor
 * looks each one up by id and checks its type. unbind clears them again and drops the reference to
 * the fragment. Each lookup fails if its id is missing from the layout or has another view type.
 * After one unbind, a second call throws, so the fields can be cleared only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishFragment_ViewBinding implements Unbinder {
  private FinishFragment target;

  @UiThread
  public FinishFragment_ViewBinding(FinishFragment target, View source) {
    this.target = target;

    // The string names the field for the error message if R.id.common_list is absent or not a
    // ListView.
    target.commonList = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'commonList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishFragment target = this.target;
    // target is nulled after the first unbind, and this check turns a repeat call into
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonList = null;
    target.refreshLayout = null;
    target.nodataImg = null;
    target.nodataLay = null;
  }
}
