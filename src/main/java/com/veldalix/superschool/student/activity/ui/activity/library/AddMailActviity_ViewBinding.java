/*
 * Connects AddMailActviity to its layout. The constructor finds the two edit fields and the send
 * button in the given root view, stores the fields on the activity and routes button clicks to
 * onViewClicked through a debouncing listener. unbind undoes this and may run only once; a second
 * call throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddMailActviity_ViewBinding implements Unbinder {
  private AddMailActviity target;

  private View view2131296461;

  @UiThread
  public AddMailActviity_ViewBinding(AddMailActviity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMailActviity_ViewBinding(final AddMailActviity target, View source) {
    this.target = target;

    View view;
    target.et_aam_zt = Utils.findRequiredViewAsType(source, R.id.et_aam_zt, "field 'et_aam_zt'", ContainsEmojiEditText.class);
    target.et_aam_content = Utils.findRequiredViewAsType(source, R.id.et_aam_content, "field 'et_aam_content'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMailActviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_aam_zt = null;
    target.et_aam_content = null;

    // Detaching the listener drops its reference back to the activity.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
