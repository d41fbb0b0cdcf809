/*
 * Connects WaterEleRecharge's annotated fields to its layout views and routes the btn_sub click to
 * btnSub. The one-argument constructor searches from the window's decor view. The four amount
 * views are only assigned to fields here and get no click listener. unbind nulls every field and
 * detaches the button listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WaterEleRecharge_ViewBinding implements Unbinder {
  private WaterEleRecharge target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnSubView;

  @UiThread
  public WaterEleRecharge_ViewBinding(WaterEleRecharge target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterEleRecharge_ViewBinding(final WaterEleRecharge target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'item2'", TextView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'item3'", TextView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'item4'", TextView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item_5, "field 'item5'", TextView.class);
    target.layRoot = Utils.findRequiredViewAsType(source, R.id.lay_root, "field 'layRoot'", LinearLayout.class);
    target.m10 = Utils.findRequiredViewAsType(source, R.id.m_10, "field 'm10'", TextView.class);
    target.m20 = Utils.findRequiredViewAsType(source, R.id.m_20, "field 'm20'", TextView.class);
    target.m50 = Utils.findRequiredViewAsType(source, R.id.m_50, "field 'm50'", TextView.class);
    target.m100 = Utils.findRequiredViewAsType(source, R.id.m_100, "field 'm100'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener drops a quick repeat click, so a double tap calls btnSub only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterEleRecharge target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.layRoot = null;
    target.m10 = null;
    target.m20 = null;
    target.m50 = null;
    target.m100 = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
