/*
 * Binds the list, refresh layout and empty-state views of JiangLiListFragment under a given root
 * view, and clears them on unbind. It has only the two-argument constructor, which the fragment
 * calls from onCreateView with the root view returned by its superclass.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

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

public class JiangLiListFragment_ViewBinding implements Unbinder {
  private JiangLiListFragment target;

  @UiThread
  public JiangLiListFragment_ViewBinding(JiangLiListFragment target, View source) {
    this.target = target;

    target.commonList = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'commonList'", ListView.class);
    // Unlike the activity binding, the refresh layout here is cast to the concrete
    // SmartRefreshLayout class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    // The header is bound as a plain View, so no type is checked for it beyond its presence.
    target.common_head_lay = Utils.findRequiredView(source, R.id.common_head_lay, "field 'common_head_lay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JiangLiListFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonList = null;
    target.refreshLayout = null;
    target.nodataImg = null;
    target.nodataLay = null;
    target.common_head_lay = null;
  }
}
