/*
 * Binds SecondCreditAddActivity's view fields to the views in its layout and sends clicks on the
 * add-detail text and the submit button to the activity's onViewClicked(View). The one-argument
 * constructor searches the window's decor view, so the content view must already be set when it
 * runs. unbind() nulls every bound field and detaches both click listeners, and it may be called
 * only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SecondCreditAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private SecondCreditAddActivity target;

  /**
   * Kept apart from the target's field so unbind() can still detach the listener after the
   * target's fields are cleared.
   */
  private View tvAddDetailView;
  private View btnSubView;

  @UiThread
  public SecondCreditAddActivity_ViewBinding(SecondCreditAddActivity target) {
    // Searches the whole window hierarchy, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCreditAddActivity_ViewBinding(final SecondCreditAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string if the id is absent or the
    // view has another type, so the layout and the field types must stay in step.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_detail, "field 'tvAddDetail' and method 'onViewClicked'");
    target.tvAddDetail = Utils.castView(view, R.id.tv_add_detail, "field 'tvAddDetail'", TextView.class);
    tvAddDetailView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click is handled.
    // It passes the tapped view to onViewClicked, the same method the submit button reaches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCreditAddActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvDept = null;
    target.tvMajor = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvAddDetail = null;
    target.tvEmpty = null;
    target.lvDetail = null;
    target.btnSub = null;
    target.secondTitle = null;

    // Removing the listeners drops the anonymous classes' references to the old activity.
    tvAddDetailView.setOnClickListener(null);
    tvAddDetailView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
