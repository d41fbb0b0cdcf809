/*
 * Binds MyPostBookActivity's refreshLayout and listV by id. When only the activity is given, the
 * window's decor view is the root, so setContentView must already have run. unbind clears both
 * fields and throws on a second call.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPostBookActivity_ViewBinding implements Unbinder {
  private MyPostBookActivity target;

  @UiThread
  public MyPostBookActivity_ViewBinding(MyPostBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostBookActivity_ViewBinding(MyPostBookActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at once, and the message names the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
