/*
 * Butter Knife binding for AwardApplyStatusActivity: it assigns refreshLayout and listV from the
 * activity's view tree and clears both on unbind. nodataLay is not bound here; the activity finds
 * it itself.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AwardApplyStatusActivity_ViewBinding implements Unbinder {
  private AwardApplyStatusActivity target;

  @UiThread
  public AwardApplyStatusActivity_ViewBinding(AwardApplyStatusActivity target) {
    // Searches from the decor view, so the content layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardApplyStatusActivity_ViewBinding(AwardApplyStatusActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Both lookups are required; a missing id fails here instead of leaving the field null.
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardApplyStatusActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
