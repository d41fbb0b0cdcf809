/*
 * Connects FmStoreInfo's seven annotated view fields to views in the inflated layout and routes
 * clicks on the phone row and the picture label to onViewClicked. The constructor runs once per
 * inflated view. unbind reverses every step: it nulls the fields, removes both click listeners and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmStoreInfo_ViewBinding implements Unbinder {
  private FmStoreInfo target;

  private View llTelView;

  private View tvPicView;

  @UiThread
  public FmStoreInfo_ViewBinding(final FmStoreInfo target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type,
    // so a layout change surfaces here rather than as a later null.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // One view serves both as a field and as a click source, so it is looked up once and kept in
    // llTelView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the clicked view;
    // onViewClicked then tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmStoreInfo target = this.target;
    // target is cleared before the fields, so a repeated call hits this check instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTel = null;
    target.llTel = null;
    target.tvPic = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvNotice = null;

    // Removing the listeners stops these views holding the anonymous classes that reference the
    // fragment.
    llTelView.setOnClickListener(null);
    llTelView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
  }
}
