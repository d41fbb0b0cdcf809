/*
 * Binds BorrowRecordActivity's view fields to views in its layout by id and routes clicks on the
 * date row to onViewClicked. The one-argument constructor uses the window's decor view as the
 * lookup root, so it works only after the content view is set. unbind reverses the binding by
 * nulling each field and removing the click listener, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BorrowRecordActivity_ViewBinding implements Unbinder {
  private BorrowRecordActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on the date row.
   */
  private View llAsrDateView;

  @UiThread
  public BorrowRecordActivity_ViewBinding(BorrowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowRecordActivity_ViewBinding(final BorrowRecordActivity target, View source) {
    this.target = target;

    View view;
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_asr_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_asr_record, "field 'rv_alq_query'", RecyclerView.class);
    target.iv_asr_date = Utils.findRequiredViewAsType(source, R.id.iv_asr_date, "field 'iv_asr_date'", ImageView.class);
    target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
    // The date row is looked up first as a plain View because it serves both the ll_asr_date field
    // and the click binding. DebouncingOnClickListener drops rapid repeat taps before calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'onViewClicked'");
    target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
    llAsrDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_asr_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowRecordActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.iv_asr_date = null;
    target.tv_asr_date = null;
    target.ll_asr_date = null;
    target.nodataLay = null;

    // The listener holds the activity through target, so removing it stops the view from calling
    // back into an unbound activity.
    llAsrDateView.setOnClickListener(null);
    llAsrDateView = null;
  }
}
