/*
 * ButterKnife view binding for SupportApplyStatusActivity: the constructor assigns refreshLayout
 * and listV from the view tree, and unbind nulls them, once only. nodataLay is outside this class.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SupportApplyStatusActivity_ViewBinding implements Unbinder {
  private SupportApplyStatusActivity target;

  @UiThread
  public SupportApplyStatusActivity_ViewBinding(SupportApplyStatusActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportApplyStatusActivity_ViewBinding(SupportApplyStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportApplyStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listV = null;
  }
}
