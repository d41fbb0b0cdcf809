/*
 * Binds the single image view of BarCodeRevealActivity from a root view and clears it again on
 * unbind, which throws if called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class BarCodeRevealActivity_ViewBinding implements Unbinder {
  private BarCodeRevealActivity target;

  @UiThread
  public BarCodeRevealActivity_ViewBinding(BarCodeRevealActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodeRevealActivity_ViewBinding(BarCodeRevealActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView.
    target.img_bar_code = Utils.findRequiredViewAsType(source, R.id.img_bar_code, "field 'img_bar_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeRevealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bar_code = null;
  }
}
