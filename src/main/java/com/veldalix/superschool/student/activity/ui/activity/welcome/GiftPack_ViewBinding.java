/*
 * Connects GiftPack's list view to its listv field, using the window's decor view when no root is
 * given, and clears that field on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class GiftPack_ViewBinding implements Unbinder {
  private GiftPack target;

  @UiThread
  public GiftPack_ViewBinding(GiftPack target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPack_ViewBinding(GiftPack target, View source) {
    this.target = target;

    // Throws if R.id.g_list is absent or is not a NoScrollListView.
    target.listv = Utils.findRequiredViewAsType(source, R.id.g_list, "field 'listv'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPack target = this.target;
    // Because target is set to null below, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listv = null;
  }
}
