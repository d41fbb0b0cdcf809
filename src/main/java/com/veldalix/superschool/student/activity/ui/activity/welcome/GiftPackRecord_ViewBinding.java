/*
 * Connects the purchase-record screen's top image and list views to its fields, and clears them
 * again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class GiftPackRecord_ViewBinding implements Unbinder {
  private GiftPackRecord target;

  @UiThread
  public GiftPackRecord_ViewBinding(GiftPackRecord target) {
    // When no root view is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPackRecord_ViewBinding(GiftPackRecord target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.listv = Utils.findRequiredViewAsType(source, R.id.g_list, "field 'listv'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackRecord target = this.target;
    // A second unbind is refused, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.listv = null;
  }
}
