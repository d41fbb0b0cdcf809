/*
 * Connects GiftPackPhoneDetail's annotated fields and click handlers to the views under a root
 * view, and reverses this in unbind. The two payment rows and the buy button get debouncing
 * listeners that forward clicks to the activity. unbind nulls every field and removes those three
 * listeners, and a second call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GiftPackPhoneDetail_ViewBinding implements Unbinder {
  private GiftPackPhoneDetail target;

  private View llWxView;

  private View llZfbView;

  private View btnSubView;

  @UiThread
  public GiftPackPhoneDetail_ViewBinding(GiftPackPhoneDetail target) {
    // Using the decor view means the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPackPhoneDetail_ViewBinding(final GiftPackPhoneDetail target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.d_content, "field 'content'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemOldPrice = Utils.findRequiredViewAsType(source, R.id.item_oldPrice, "field 'itemOldPrice'", TextView.class);
    target.itemSubPrice = Utils.findRequiredViewAsType(source, R.id.item_subPrice, "field 'itemSubPrice'", TextView.class);
    // Looked up once as a plain View so the same reference serves the field, the listener and
    // unbind.
    View view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    // castView throws if the view under this id is not a ConstraintLayout, and the message names
    // the field.
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Both annotated handlers use this id, so a single listener serves both of them.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'clickSub' and method 'onViewClicked'");
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickSub runs first and does nothing, so the order is placed in onViewClicked, which
        // switches on the clicked view's id.
        target.clickSub();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackPhoneDetail target = this.target;
    // The target is cleared first, so a second unbind fails here and does not touch fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemTitle = null;
    target.content = null;
    target.itemPrice = null;
    target.itemOldPrice = null;
    target.itemSubPrice = null;
    target.llWx = null;
    target.llZfb = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llPay = null;

    // Removing the listeners stops the views from holding on to the activity after unbind.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
