/*
 * Looks up the header row, refresh container and list inside a PunishmentFragment's inflated view
 * and stores them in its fields; unbind sets them back to null so the fragment no longer refers to
 * the destroyed views.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PunishmentFragment_ViewBinding implements Unbinder {
  private PunishmentFragment target;

  @UiThread
  public PunishmentFragment_ViewBinding(PunishmentFragment target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent or the view has another
    // type, and the quoted field name appears in that error.
    target.headLay = Utils.findRequiredViewAsType(source, R.id.common_head_lay, "field 'headLay'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunishmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLay = null;
    target.refreshLayout = null;
    target.listV = null;
  }
}
