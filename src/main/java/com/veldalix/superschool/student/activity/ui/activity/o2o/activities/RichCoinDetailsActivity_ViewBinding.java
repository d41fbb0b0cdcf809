/*
 * Looks up nine views of RichCoinDetailsActivity's layout by id and assigns them to its fields.
 * The screen has no click handlers, so binding is pure field assignment and no listeners need
 * tracking. unbind nulls every field again and refuses a second call.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RichCoinDetailsActivity_ViewBinding implements Unbinder {
  private RichCoinDetailsActivity target;

  @UiThread
  public RichCoinDetailsActivity_ViewBinding(RichCoinDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichCoinDetailsActivity_ViewBinding(RichCoinDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message. A layout change therefore fails here at startup, not later on a
    // null field.
    target.tvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvInter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tvInter'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.cv_img = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cv_img'", CardView.class);
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.ll_yhq = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichCoinDetailsActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views. Any use of
    // them after unbind sees null.
    target.tvConditions = null;
    target.tvType = null;
    target.tv_money = null;
    target.name = null;
    target.tvInter = null;
    target.tvCreateTime = null;
    target.cv_img = null;
    target.img_goods = null;
    target.ll_yhq = null;
  }
}
