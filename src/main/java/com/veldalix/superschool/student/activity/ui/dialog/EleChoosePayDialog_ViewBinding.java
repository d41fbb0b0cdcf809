/*
 * Assigns the pay dialog's price, room, cancel, confirm and two layout fields from views found
 * under a root, which by default is the window's decor view. It routes cancel and confirm clicks
 * through debounced listeners into onViewClicked. Those two views are kept so unbind can remove
 * their listeners.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class EleChoosePayDialog_ViewBinding implements Unbinder {
  private EleChoosePayDialog target;

  private View view7f080379;

  private View view7f080399;

  @UiThread
  public EleChoosePayDialog_ViewBinding(EleChoosePayDialog target) {
    // The dialog's content must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleChoosePayDialog_ViewBinding(final EleChoosePayDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the required lookups throw.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", PSTextView.class);
    view7f080379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound without any click handling.
    target.llMult = Utils.findRequiredViewAsType(source, R.id.ll_mult, "field 'llMult'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleChoosePayDialog target = this.target;
    // Unbinding twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvRoom = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.llMult = null;
    target.llPay = null;

    // Only the two views that got listeners need detaching.
    view7f080379.setOnClickListener(null);
    view7f080379 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
  }
}
