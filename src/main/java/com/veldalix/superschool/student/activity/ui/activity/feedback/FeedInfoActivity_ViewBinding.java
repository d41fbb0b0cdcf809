/*
 * Binds FeedInfoActivity's seven @BindView fields to views found under a root view and clears them
 * again on unbind; none of these views gets a listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FeedInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so a second call can be
   * detected.
   */
  private FeedInfoActivity target;

  @UiThread
  public FeedInfoActivity_ViewBinding(FeedInfoActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedInfoActivity_ViewBinding(FeedInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbinding.
    target.tvTitle = null;
    target.tvContent = null;
    target.rvPhoto = null;
    target.rvComment = null;
    target.ivFace = null;
    target.tvName = null;
    target.llPhoto = null;
  }
}
