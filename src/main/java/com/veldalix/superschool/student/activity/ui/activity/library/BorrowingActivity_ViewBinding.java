/*
 * Looks up BorrowingActivity's three view fields by id, using the window's decor view when only
 * the activity is given, and nulls them again in unbind. No click listeners are attached, so
 * unbind only clears fields, and a second call throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class BorrowingActivity_ViewBinding implements Unbinder {
  private BorrowingActivity target;

  @UiThread
  public BorrowingActivity_ViewBinding(BorrowingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingActivity_ViewBinding(BorrowingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the given view tree or the view has a different
    // type.
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ab_query, "field 'rv_alq_query'", RecyclerView.class);
    target.tv_ab_query_num = Utils.findRequiredViewAsType(source, R.id.tv_ab_query_num, "field 'tv_ab_query_num'", TextView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ab_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_query = null;
    target.tv_ab_query_num = null;
    target.nodataLay = null;
  }
}
