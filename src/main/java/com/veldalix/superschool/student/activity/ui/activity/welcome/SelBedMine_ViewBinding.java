/*
 * Assigns the eleven view fields of SelBedMine from the views with matching IDs under a root view,
 * and unbind sets each of them back to null. No click listeners are attached here.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class SelBedMine_ViewBinding implements Unbinder {
  private SelBedMine target;

  @UiThread
  public SelBedMine_ViewBinding(SelBedMine target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelBedMine_ViewBinding(SelBedMine target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the type differs; for example,
    // nodata_lay must be a TextView, because noData is declared as one.
    target.listv = Utils.findRequiredViewAsType(source, R.id.l_list, "field 'listv'", NoScrollListView.class);
    target.mDorm = Utils.findRequiredViewAsType(source, R.id.m_dorm, "field 'mDorm'", TextView.class);
    target.mBedNo = Utils.findRequiredViewAsType(source, R.id.m_bedno, "field 'mBedNo'", TextView.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.m_notice, "field 'mNotice'", TextView.class);
    target.fudaoyuanTitle = Utils.findRequiredViewAsType(source, R.id.lay_fudaoyuan_title, "field 'fudaoyuanTitle'", TextView.class);
    target.fudaoyuanLay = Utils.findRequiredViewAsType(source, R.id.lay_fudaoyuan, "field 'fudaoyuanLay'", LinearLayout.class);
    target.itemRealname = Utils.findRequiredViewAsType(source, R.id.item_realname, "field 'itemRealname'", TextView.class);
    target.itemWeixin = Utils.findRequiredViewAsType(source, R.id.item_weixin, "field 'itemWeixin'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", TextView.class);
    target.itemQq = Utils.findRequiredViewAsType(source, R.id.item_qq, "field 'itemQq'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelBedMine target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.listv = null;
    target.mDorm = null;
    target.mBedNo = null;
    target.mNotice = null;
    target.fudaoyuanTitle = null;
    target.fudaoyuanLay = null;
    target.itemRealname = null;
    target.itemWeixin = null;
    target.itemPhone = null;
    target.itemQq = null;
    target.noData = null;
  }
}
