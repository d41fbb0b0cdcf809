/*
 * ButterKnife view binding for WXPayEntryActivity. The constructor looks up the two loading
 * TextViews by id under a root view and assigns them to the activity's fields. unbind clears those
 * fields along with the target reference.
 */
package com.veldalix.superschool.student.activity.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // With no root given, the lookup searches the window's decor view, the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type, naming the field in its
    // message.
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loading_text_goon = Utils.findRequiredViewAsType(source, R.id.loading_text_goon, "field 'loading_text_goon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingText = null;
    target.loading_text_goon = null;
  }
}
