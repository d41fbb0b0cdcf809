/*
 * Fills the screen's lay_con and btn_sub fields by id, searching the decor view unless another
 * root is given, and wires the button's clicks to btnSub. unbind clears both fields, detaches the
 * click listener and drops the held activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class AddActivityComment_ViewBinding implements Unbinder {
  private AddActivityComment target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's own field is
   * nulled.
   */
  private View btnSubView;

  @UiThread
  public AddActivityComment_ViewBinding(AddActivityComment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActivityComment_ViewBinding(final AddActivityComment target, View source) {
    this.target = target;

    target.lay_con = Utils.findRequiredViewAsType(source, R.id.lay_con, "field 'lay_con'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click wiring, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btnSub'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
    btnSubView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one double tap
    // calls btnSub once.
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
    AddActivityComment target = this.target;
    // A second unbind fails here because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_con = null;
    target.btn_sub = null;

    // Detaching the listener stops later taps from reaching the released activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
