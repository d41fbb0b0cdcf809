/*
 * Connects four layout views of a SehgnyuanManagerAvtivity to its click methods and later
 * disconnects them. The constructor finds each view by id under the given root, keeps it in a
 * field, and gives it a DebouncingOnClickListener that calls one method on the target. unbind
 * clears the target, then removes each listener and drops the stored view. The one-argument
 * constructor uses the activity's window decor view as the root, so the content view must already
 * be set. unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SehgnyuanManagerAvtivity_ViewBinding implements Unbinder {
  private SehgnyuanManagerAvtivity target;

  /**
   * This field and the three after it keep the clickable views, so unbind can remove their
   * listeners without looking the views up again.
   */
  private View view2131297589;

  private View view2131297590;

  private View view2131297591;

  private View view2131297592;

  @UiThread
  public SehgnyuanManagerAvtivity_ViewBinding(SehgnyuanManagerAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SehgnyuanManagerAvtivity_ViewBinding(final SehgnyuanManagerAvtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if lay_1 is missing from the layout. The error message names the
    // 'clientView' method, so a layout without these ids fails when binding, not on the first
    // click.
    view = Utils.findRequiredView(source, R.id.lay_1, "method 'clientView'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2, "method 'appRovalView'");
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appRovalView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_3, "method 'clientSend'");
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_4, "method 'lay_4'");
    view2131297592 = view;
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
    // A second unbind call stops here, before it would call methods on the view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
  }
}
