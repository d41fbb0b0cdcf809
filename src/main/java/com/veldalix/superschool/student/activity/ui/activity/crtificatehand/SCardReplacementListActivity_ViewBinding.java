/*
 * Binds the four views that SCardReplacementListActivity marks with @BindView by looking each one
 * up by id in the activity's view tree, and clears them again in unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCardReplacementListActivity_ViewBinding implements Unbinder {
  private SCardReplacementListActivity target;

  @UiThread
  public SCardReplacementListActivity_ViewBinding(SCardReplacementListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCardReplacementListActivity_ViewBinding(SCardReplacementListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // labels that error.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCardReplacementListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
