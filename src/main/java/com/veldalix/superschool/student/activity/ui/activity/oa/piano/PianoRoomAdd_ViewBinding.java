/*
 * Connects PianoRoomAdd's annotated fields to views found under a root view, wires the submit
 * button to btnSub, and undoes both on unbind. The one-argument constructor uses the activity's
 * decor view as that root.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class PianoRoomAdd_ViewBinding implements Unbinder {
  private PianoRoomAdd target;

  private View btnSubView;

  @UiThread
  public PianoRoomAdd_ViewBinding(PianoRoomAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomAdd_ViewBinding(final PianoRoomAdd target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // lacking any of these ids therefore fails here, during binding, rather than later at first
    // use.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_sch_no = Utils.findRequiredViewAsType(source, R.id.s_sch_no, "field 's_sch_no'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_riqii = Utils.findRequiredViewAsType(source, R.id.s_riqii, "field 's_riqii'", LableEditText.class);
    target.s_shijianduan = Utils.findRequiredViewAsType(source, R.id.s_shijianduan, "field 's_shijianduan'", LableEditText.class);
    target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", EditText.class);
    target.s_remark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 's_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending.
    // A quick double tap therefore calls btnSub only once.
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
    PianoRoomAdd target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_sch_no = null;
    target.s_class = null;
    target.s_riqii = null;
    target.s_shijianduan = null;
    target.s_content = null;
    target.s_remark = null;

    // btnSubView is kept only so its listener can be removed here. Removing it drops the
    // listener's hold on the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
