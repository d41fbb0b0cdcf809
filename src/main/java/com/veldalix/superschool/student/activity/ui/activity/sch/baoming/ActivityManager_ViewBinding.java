/*
 * ButterKnife binder for ActivityManager. For each of the five tile ids it finds the view, keeps a
 * reference, and installs a click listener that calls the matching activity method. The references
 * exist so unbind can detach each listener and drop the view. Lookups throw when an id is missing
 * from the layout.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ActivityManager_ViewBinding implements Unbinder {
  private ActivityManager target;

  private View layBaomingView;

  private View layYibaomingView;

  private View layChengjiView;

  private View layJiafenView;

  private View layLiuyanView;

  @UiThread
  public ActivityManager_ViewBinding(ActivityManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityManager_ViewBinding(final ActivityManager target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_baoming, "method 'clientView'");
    layBaomingView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yibaoming, "method 'appRovalView'");
    layYibaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appRovalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chengji, "method 'clientChengji'");
    layChengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientChengji();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jiafen, "method 'clientJiafen'");
    layJiafenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientJiafen();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_liuyan, "method 'clientLiuyan'");
    layLiuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientLiuyan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes before anything is cleared, so a second unbind throws. Each listener
    // holds target, so removing the listeners releases it from the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layBaomingView.setOnClickListener(null);
    layBaomingView = null;
    layYibaomingView.setOnClickListener(null);
    layYibaomingView = null;
    layChengjiView.setOnClickListener(null);
    layChengjiView = null;
    layJiafenView.setOnClickListener(null);
    layJiafenView = null;
    layLiuyanView.setOnClickListener(null);
    layLiuyanView = null;
  }
}
