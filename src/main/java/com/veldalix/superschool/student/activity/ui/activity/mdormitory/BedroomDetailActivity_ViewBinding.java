/*
 * Connects BedroomDetailActivity's nine LabeTextView rows, its RecyclerView and four TextViews to
 * views in the inflated layout, and disconnects them on unbind. The two-argument constructor
 * searches under the given root view. The one-argument form uses the activity window's decor view.
 * After unbind the binding holds no activity, and a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class BedroomDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private BedroomDetailActivity target;

  @UiThread
  public BedroomDetailActivity_ViewBinding(BedroomDetailActivity target) {
    // Uses the whole window content as the search root, so the content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BedroomDetailActivity_ViewBinding(BedroomDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // quoted field name only labels that error message.
    target.cev_adtr_look_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cev_adtr_look_detail_week'", LabeTextView.class);
    target.cev_adtr_look_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cev_adtr_look_detail_xq'", LabeTextView.class);
    target.cev_adtr_look_detail_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cev_adtr_look_detail_type'", LabeTextView.class);
    target.cev_adtr_look_detail_fw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cev_adtr_look_detail_fw'", LabeTextView.class);
    target.cev_adtr_look_detail_person = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_person, "field 'cev_adtr_look_detail_person'", LabeTextView.class);
    target.cev_adtr_look_detail_dept = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_dept, "field 'cev_adtr_look_detail_dept'", LabeTextView.class);
    target.cev_adtr_look_detail_sgy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_sgy, "field 'cev_adtr_look_detail_sgy'", LabeTextView.class);
    target.cev_adtr_look_detail_khsm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_khsm, "field 'cev_adtr_look_detail_khsm'", LabeTextView.class);
    // The RecyclerView uses the same required lookup as the rows, with RecyclerView as the
    // expected class.
    target.rv_alq_looks_detail_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_looks_detail_query, "field 'rv_alq_looks_detail_query'", RecyclerView.class);
    target.cev_adtr_look_detail_fdperson = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fdperson, "field 'cev_adtr_look_detail_fdperson'", LabeTextView.class);
    target.tv_da_name = Utils.findRequiredViewAsType(source, R.id.tv_da_name, "field 'tv_da_name'", TextView.class);
    target.tv_da_no = Utils.findRequiredViewAsType(source, R.id.tv_da_no, "field 'tv_da_no'", TextView.class);
    target.tv_da_type = Utils.findRequiredViewAsType(source, R.id.tv_da_type, "field 'tv_da_type'", TextView.class);
    target.tv_da_cont = Utils.findRequiredViewAsType(source, R.id.tv_da_cont, "field 'tv_da_cont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedroomDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The back-reference is cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views, including the RecyclerView
    // and its adapter.
    target.cev_adtr_look_detail_week = null;
    target.cev_adtr_look_detail_xq = null;
    target.cev_adtr_look_detail_type = null;
    target.cev_adtr_look_detail_fw = null;
    target.cev_adtr_look_detail_person = null;
    target.cev_adtr_look_detail_dept = null;
    target.cev_adtr_look_detail_sgy = null;
    target.cev_adtr_look_detail_khsm = null;
    target.rv_alq_looks_detail_query = null;
    target.cev_adtr_look_detail_fdperson = null;
    target.tv_da_name = null;
    target.tv_da_no = null;
    target.tv_da_type = null;
    target.tv_da_cont = null;
  }
}
