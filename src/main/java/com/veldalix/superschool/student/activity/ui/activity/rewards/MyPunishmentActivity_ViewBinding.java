/*
 * Connects MyPunishmentActivity's refresh layout, list view and empty-state layout fields to views
 * in its layout, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must be set before binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyPunishmentActivity_ViewBinding implements Unbinder {
  private MyPunishmentActivity target;

  @UiThread
  public MyPunishmentActivity_ViewBinding(MyPunishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPunishmentActivity_ViewBinding(MyPunishmentActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type, so
    // the layout and these fields must stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_amp_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lv_amp_list, "field 'listV'", ListView.class);
    target.lv_amp_nodata = Utils.findRequiredViewAsType(source, R.id.lv_amp_nodata, "field 'lv_amp_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPunishmentActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity holding its views after unbinding.
    target.refreshLayout = null;
    target.listV = null;
    target.lv_amp_nodata = null;
  }
}
