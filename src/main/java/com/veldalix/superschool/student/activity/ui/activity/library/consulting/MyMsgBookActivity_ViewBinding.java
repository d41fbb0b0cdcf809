/*
 * Binds MyMsgBookActivity's refreshLayout and listV from the layout by id, using the window's
 * decor view when no root is given. unbind nulls both fields and throws if called a second time.
 * nodataLay is not handled here; the activity finds it itself.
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

public class MyMsgBookActivity_ViewBinding implements Unbinder {
  private MyMsgBookActivity target;

  @UiThread
  public MyMsgBookActivity_ViewBinding(MyMsgBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgBookActivity_ViewBinding(MyMsgBookActivity target, View source) {
    this.target = target;

    // Throws if refreshLayout or common_list is missing or has another type, with the quoted field
    // name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
