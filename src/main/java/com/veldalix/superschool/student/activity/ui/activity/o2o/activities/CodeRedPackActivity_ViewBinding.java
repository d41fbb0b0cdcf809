/*
 * Butter Knife binding for CodeRedPackActivity: it looks up the required views in a root view and
 * stores three of them in the activity's fields. It also wires click listeners on five views to
 * the activity's onClick. unbind reverses both steps and may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class CodeRedPackActivity_ViewBinding implements Unbinder {
  private CodeRedPackActivity target;

  /**
   * References to the clicked views are kept only so that unbind can remove their listeners.
   */
  private View tvShareView;
  private View merchantDetailsBackView;
  private View tvVlaue1View;
  private View tvVlaue2View;
  private View tvRightView;

  @UiThread
  public CodeRedPackActivity_ViewBinding(CodeRedPackActivity target) {
    // With no root given, the window's decor view is used, so all lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeRedPackActivity_ViewBinding(final CodeRedPackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error; tv_share is both stored in a field and clickable.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only stored in fields and get no listener.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.clShareImg = Utils.findRequiredViewAsType(source, R.id.cl_share_img, "field 'clShareImg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "method 'onClick'");
    merchantDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vlaue_1, "method 'onClick'");
    tvVlaue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vlaue_2, "method 'onClick'");
    tvVlaue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeRedPackActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.imgCode = null;
    target.clShareImg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    merchantDetailsBackView.setOnClickListener(null);
    merchantDetailsBackView = null;
    tvVlaue1View.setOnClickListener(null);
    tvVlaue1View = null;
    tvVlaue2View.setOnClickListener(null);
    tvVlaue2View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
