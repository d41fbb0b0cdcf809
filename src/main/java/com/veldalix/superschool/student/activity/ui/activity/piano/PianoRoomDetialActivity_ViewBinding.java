/*
 * Assigns PianoRoomDetialActivity's three view fields from views found by id and clears them in
 * unbind. Each lookup fails with a message naming the field if the id is missing or the view has
 * another type. Unlike the appointment binding, no submit button is looked up.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PianoTimeView;

import lib.goaltall.core.widget.TitleView;

public class PianoRoomDetialActivity_ViewBinding implements Unbinder {
  private PianoRoomDetialActivity target;

  @UiThread
  public PianoRoomDetialActivity_ViewBinding(PianoRoomDetialActivity target) {
    // The decor view is the search root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomDetialActivity_ViewBinding(PianoRoomDetialActivity target, View source) {
    this.target = target;

    target.rv_aprd_chose_time = Utils.findRequiredViewAsType(source, R.id.rv_aprd_chose_time, "field 'rv_aprd_chose_time'", RecyclerView.class);
    target.top_bra = Utils.findRequiredViewAsType(source, R.id.top_bra, "field 'top_bra'", TitleView.class);
    target.ptv_aprd = Utils.findRequiredViewAsType(source, R.id.ptv_aprd, "field 'ptv_aprd'", PianoTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PianoRoomDetialActivity target = this.target;
    // The first unbind nulls target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aprd_chose_time = null;
    target.top_bra = null;
    target.ptv_aprd = null;
  }
}
