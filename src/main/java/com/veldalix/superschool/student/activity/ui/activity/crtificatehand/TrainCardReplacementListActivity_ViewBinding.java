/*
 * Binds the activity's four view fields to views found by id, and clears those fields again on
 * unbind.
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

public class TrainCardReplacementListActivity_ViewBinding implements Unbinder {
  private TrainCardReplacementListActivity target;

  @UiThread
  public TrainCardReplacementListActivity_ViewBinding(TrainCardReplacementListActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCardReplacementListActivity_ViewBinding(TrainCardReplacementListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view is not of the given type.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCardReplacementListActivity target = this.target;
    // A second unbind throws, because the first set target to null. Nulling the fields drops the
    // activity's references to the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
