/*
 * Connects the 13 views of the detail screen to fields of a QinGongXhuXueDetail and later releases
 * them. The one-argument constructor searches the activity's whole window, and the two-argument
 * constructor fills every field with Utils.findRequiredViewAsType. That lookup throws if an id is
 * missing or the view has a different type. unbind detaches the target and nulls each field again,
 * and it may succeed only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class QinGongXhuXueDetail_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null means the bindings have already been cleared.
   */
  private QinGongXhuXueDetail target;

  @UiThread
  public QinGongXhuXueDetail_ViewBinding(QinGongXhuXueDetail target) {
    // The decor view is used as the root so that every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QinGongXhuXueDetail_ViewBinding(QinGongXhuXueDetail target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the view is missing, which ties
    // a layout mismatch to the field that needs it.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", ContainsEmojiEditText.class);
    target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", ContainsEmojiEditText.class);
    target.s_con = Utils.findRequiredViewAsType(source, R.id.s_con, "field 's_con'", ContainsEmojiEditText.class);
    target.s_work_time = Utils.findRequiredViewAsType(source, R.id.s_work_time, "field 's_work_time'", LableEditText.class);
    target.s_user_count = Utils.findRequiredViewAsType(source, R.id.s_user_count, "field 's_user_count'", LableEditText.class);
    target.s_endtime = Utils.findRequiredViewAsType(source, R.id.s_endtime, "field 's_endtime'", LableEditText.class);
    target.s_apply_usre = Utils.findRequiredViewAsType(source, R.id.s_apply_usre, "field 's_apply_usre'", LableEditText.class);
    target.s_apply_dept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 's_apply_dept'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", Button.class);
    target.lay_child_text = Utils.findRequiredViewAsType(source, R.id.lay_child_text, "field 'lay_child_text'", TextView.class);
    target.lay_list = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'lay_list'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QinGongXhuXueDetail target = this.target;
    // A second unbind fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not reachable
    // through these fields after unbinding.
    target.s_name = null;
    target.s_desp = null;
    target.s_con = null;
    target.s_work_time = null;
    target.s_user_count = null;
    target.s_endtime = null;
    target.s_apply_usre = null;
    target.s_apply_dept = null;
    target.s_link = null;
    target.s_time = null;
    target.btn_sub = null;
    target.lay_child_text = null;
    target.lay_list = null;
  }
}
