/*
 * Connects WaterEleRechargeDetail's annotated view fields to the views in its layout and clears
 * them later. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor looks up each id and casts it to the field's type, and unbind nulls the
 * same fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class WaterEleRechargeDetail_ViewBinding implements Unbinder {
  private WaterEleRechargeDetail target;

  @UiThread
  public WaterEleRechargeDetail_ViewBinding(WaterEleRechargeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterEleRechargeDetail_ViewBinding(WaterEleRechargeDetail target, View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if the id is missing from the source view or
    // the view has a different type.
    target.item_status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'item_status'", TextView.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'item2'", TextView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'item3'", TextView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'item4'", TextView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item_5, "field 'item5'", TextView.class);
    target.listv = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'listv'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterEleRechargeDetail target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_status = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.listv = null;
  }
}
