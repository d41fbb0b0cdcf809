/*
 * Binds the two TextViews of WaterEleDetailUseRecodList by id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WaterEleDetailUseRecodList_ViewBinding implements Unbinder {
  private WaterEleDetailUseRecodList target;

  @UiThread
  public WaterEleDetailUseRecodList_ViewBinding(WaterEleDetailUseRecodList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterEleDetailUseRecodList_ViewBinding(WaterEleDetailUseRecodList target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_datetime, "field 'itemDate'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterEleDetailUseRecodList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.itemDate = null;
    target.itemCount = null;
  }
}
