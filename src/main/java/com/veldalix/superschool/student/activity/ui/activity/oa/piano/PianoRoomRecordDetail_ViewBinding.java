/*
 * Binds PianoRoomRecordDetail's fields to views under a root view and routes clicks on btn_sub to
 * clickSub; unbind reverses every assignment. The one-argument form uses the activity's decor view
 * as that root.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;

public class PianoRoomRecordDetail_ViewBinding implements Unbinder {
  private PianoRoomRecordDetail target;

  private View btnSubView;

  @UiThread
  public PianoRoomRecordDetail_ViewBinding(PianoRoomRecordDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomRecordDetail_ViewBinding(final PianoRoomRecordDetail target, View source) {
    this.target = target;

    View view;
    // btn_sub is both a field and a click target. The view is therefore looked up once, cast to
    // Button for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'clickSub'");
    // castView throws when the found view is not a Button, naming the field in the message.
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
    btnSubView = view;
    // The debouncing listener ignores a second click that arrives while the first is still
    // pending, so one double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    target.g_status = Utils.findRequiredViewAsType(source, R.id.g_status, "field 'g_status'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_build = Utils.findRequiredViewAsType(source, R.id.s_build, "field 's_build'", LableEditText.class);
    target.s_floor = Utils.findRequiredViewAsType(source, R.id.s_floor, "field 's_floor'", LableEditText.class);
    target.s_riqi = Utils.findRequiredViewAsType(source, R.id.s_riqi, "field 's_riqi'", LableEditText.class);
    target.s_shiduan = Utils.findRequiredViewAsType(source, R.id.s_shiduan, "field 's_shiduan'", LableEditText.class);
    target.s_user = Utils.findRequiredViewAsType(source, R.id.s_user, "field 's_user'", LableEditText.class);
    target.s_maj = Utils.findRequiredViewAsType(source, R.id.s_maj, "field 's_maj'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    // s_pass is a LableTextView, unlike the LableEditText rows. Its click listener is set in
    // PianoRoomRecordDetail.init, not here.
    target.s_pass = Utils.findRequiredViewAsType(source, R.id.s_pass, "field 's_pass'", LableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PianoRoomRecordDetail target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sub = null;
    target.g_status = null;
    target.s_name = null;
    target.s_build = null;
    target.s_floor = null;
    target.s_riqi = null;
    target.s_shiduan = null;
    target.s_user = null;
    target.s_maj = null;
    target.s_class = null;
    target.s_pass = null;

    // Removing the listener drops its reference to the activity before the stored view is cleared.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
