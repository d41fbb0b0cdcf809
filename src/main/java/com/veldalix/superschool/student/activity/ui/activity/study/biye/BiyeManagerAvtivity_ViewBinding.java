/*
 * Wires the four menu tiles of BiyeManagerAvtivity. The constructor looks up each tile by id in
 * the source view, keeps a reference to it and attaches a debouncing listener that forwards the
 * click to the matching activity method. unbind clears the target, detaches every listener and
 * drops the view references, so the tiles no longer hold the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class BiyeManagerAvtivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as "already cleared".
   */
  private BiyeManagerAvtivity target;

  /**
   * These references are kept only so unbind can remove the listeners it attached.
   */
  private View lay1View;
  private View lay2View;
  private View lay3View;
  private View lay4View;

  @UiThread
  public BiyeManagerAvtivity_ViewBinding(BiyeManagerAvtivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiyeManagerAvtivity_ViewBinding(final BiyeManagerAvtivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the handler in the exception that is thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.lay_1, "method 'clientView'");
    lay1View = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so rapid taps reach
    // clientView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2, "method 'appRovalView'");
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appRovalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_3, "method 'clientSend'");
    lay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_4, "method 'lay_4'");
    lay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails loudly instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    lay3View.setOnClickListener(null);
    lay3View = null;
    lay4View.setOnClickListener(null);
    lay4View = null;
  }
}
