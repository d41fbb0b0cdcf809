/*
 * Connects ComplaintDisInfoActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id and stores it in the activity field.
 * For both rating buttons it also keeps the view and attaches a debouncing click listener that
 * forwards to onViewClicked. unbind clears every field and both listeners, and it can run only
 * once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

/**
 * Holds the activity and the two clickable views so their listeners can be removed later.
 */
public class ComplaintDisInfoActivity_ViewBinding implements Unbinder {
  private ComplaintDisInfoActivity target;

  /**
   * The tv_unapprove view, kept only so unbind can remove its listener.
   */
  private View view2131300027;

  /**
   * The tv_approve view, kept for the same reason.
   */
  private View view2131299253;

  @UiThread
  public ComplaintDisInfoActivity_ViewBinding(ComplaintDisInfoActivity target) {
    // Uses the window's decor view as the root when searching for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDisInfoActivity_ViewBinding(final ComplaintDisInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout changes must keep every id and type.
    target.tvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tvComplaintType'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unapprove, "field 'tvUnapprove' and method 'onViewClicked'");
    target.tvUnapprove = Utils.castView(view, R.id.tv_unapprove, "field 'tvUnapprove'", PSTextView.class);
    view2131300027 = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after a previous one, which
    // prevents sending the same rating twice by double tapping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", PSTextView.class);
    view2131299253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDisInfoActivity target = this.target;
    // A second unbind call throws instead of running again, because target is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaintType = null;
    target.tvStoreName = null;
    target.tvQuestion = null;
    target.tvDes = null;
    target.tvOrderCode = null;
    target.tvCreateTime = null;
    target.tvUsername = null;
    target.tvTel = null;
    target.rvPhoto = null;
    target.tvUnapprove = null;
    target.tvApprove = null;
    target.llApprove = null;
    target.llStore = null;
    target.rvRecord = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    view2131300027.setOnClickListener(null);
    view2131300027 = null;
    view2131299253.setOnClickListener(null);
    view2131299253 = null;
  }
}
