/*
 * Connects EleInfoFragment's annotated fields to the views under a given root and routes taps on
 * the record row to onViewClicked. The constructor assigns each view into the fragment's
 * package-visible fields and keeps the row so unbind can detach its listener. unbind clears every
 * field and that listener, and a second call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class EleInfoFragment_ViewBinding implements Unbinder {
  private EleInfoFragment target;

  private View viewRecord;

  /**
   * The only constructor needs the fragment's inflated root as source, because a fragment has no
   * window of its own to search.
   */
  @UiThread
  public EleInfoFragment_ViewBinding(final EleInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivEle = Utils.findRequiredViewAsType(source, R.id.iv_ele, "field 'ivEle'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvBalanceRel = Utils.findRequiredViewAsType(source, R.id.tv_balance_rel, "field 'tvBalanceRel'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // The error text names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    viewRecord = view;
    // Debouncing drops a tap that follows another accepted tap too quickly, so one quick double
    // tap starts at most one EleUseActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.ivEle = null;
    target.tvBalance = null;
    target.tvState = null;
    target.tvBuild = null;
    target.tvFloor = null;
    target.tvRoom = null;
    target.tvBalanceRel = null;
    target.tvBalancePrice = null;
    target.tvPrice = null;
    target.tvTotalCount = null;
    // After this, the fragment's view fields are null, so code that touches them must run only
    // while the binding is live.
    target.llRecord = null;

    // Detaching the listener releases the anonymous class that holds the fragment.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
