/*
 * Assigns the five text and layout fields of a MailDetialActviity by id from a root view, with no
 * click handling. The one-argument constructor searches the activity window's decor view, and each
 * lookup throws when an id is absent or its view is not of the stated class. unbind clears the
 * target first, so a second call throws, then nulls all five fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MailDetialActviity_ViewBinding implements Unbinder {
  private MailDetialActviity target;

  @UiThread
  public MailDetialActviity_ViewBinding(MailDetialActviity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailDetialActviity_ViewBinding(MailDetialActviity target, View source) {
    this.target = target;

    target.tv_aam_title = Utils.findRequiredViewAsType(source, R.id.tv_aam_title, "field 'tv_aam_title'", TextView.class);
    target.tv_aam_content = Utils.findRequiredViewAsType(source, R.id.tv_aam_content, "field 'tv_aam_content'", TextView.class);
    target.tv_aam_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_aam_reply_content, "field 'tv_aam_reply_content'", TextView.class);
    target.ll_amd_reply = Utils.findRequiredViewAsType(source, R.id.ll_amd_reply, "field 'll_amd_reply'", LinearLayout.class);
    target.tv_amd_reply_lable = Utils.findRequiredViewAsType(source, R.id.tv_amd_reply_lable, "field 'tv_amd_reply_lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the field resets after this.target is
    // cleared.
    MailDetialActviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aam_title = null;
    target.tv_aam_content = null;
    target.tv_aam_reply_content = null;
    target.ll_amd_reply = null;
    target.tv_amd_reply_lable = null;
  }
}
