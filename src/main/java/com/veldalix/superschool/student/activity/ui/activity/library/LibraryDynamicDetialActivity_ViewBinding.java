/*
 * Binds LibraryDynamicDetialActivity's single WebView field by id under a root view and clears it
 * again in unbind(), which may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LibraryDynamicDetialActivity_ViewBinding implements Unbinder {
  private LibraryDynamicDetialActivity target;

  @UiThread
  public LibraryDynamicDetialActivity_ViewBinding(LibraryDynamicDetialActivity target) {
    // The decor view root covers the whole content view set by setLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryDynamicDetialActivity_ViewBinding(LibraryDynamicDetialActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if wb_asw is missing or is not a WebView.
    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_asw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDynamicDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's field is null, so any later use of wb_aiw needs a fresh bind.
    target.wb_aiw = null;
  }
}
