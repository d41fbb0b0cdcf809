/*
 * Binds the views of the holiday add screen's layout to the activity's fields and routes
 * submit-button clicks to its btnSub method. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the target, then attaches a click listener to the submit
 * button. unbind reverses this: it nulls every field and removes the listener, and it may run only
 * once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ProvincePicker;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class JIaQiAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared, which makes a
   * second unbind throw.
   */
  private JIaQiAddActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same button it was attached to.
   */
  private View viewBtnSub;

  @UiThread
  public JIaQiAddActivity_ViewBinding(JIaQiAddActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JIaQiAddActivity_ViewBinding(final JIaQiAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the view tree or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_dor = Utils.findRequiredViewAsType(source, R.id.s_dor, "field 's_dor'", LableEditText.class);
    target.s_bed = Utils.findRequiredViewAsType(source, R.id.s_bed, "field 's_bed'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    // The field name differs from its id here: isSms is bound to R.id.s_sms, so renaming either
    // side needs both kept in step.
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    target.s_mudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 's_mudidi'", LinearLayout.class);
    target.et_aojadd_mudidi = Utils.findRequiredViewAsType(source, R.id.et_aojadd_mudidi, "field 'et_aojadd_mudidi'", ContainsEmojiEditText.class);
    target.pp_aoja_provace = Utils.findRequiredViewAsType(source, R.id.pp_aoja_provace, "field 'pp_aoja_provace'", ProvincePicker.class);
    target.et_aojadd_city = Utils.findRequiredViewAsType(source, R.id.et_aojadd_city, "field 'et_aojadd_city'", ContainsEmojiEditText.class);
    target.et_aojadd_remark = Utils.findRequiredViewAsType(source, R.id.et_aojadd_remark, "field 'et_aojadd_remark'", ContainsEmojiEditText.class);
    target.et_activitis_info = Utils.findRequiredViewAsType(source, R.id.et_activitis_info, "field 'et_activitis_info'", ContainsEmojiEditText.class);
    target.et_country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'et_country'", LableEditText.class);
    target.et_town = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'et_town'", LableEditText.class);
    target.s_dj_time = Utils.findRequiredViewAsType(source, R.id.s_dj_time, "field 's_dj_time'", LableDatePicker.class);
    target.lb_et_wd = Utils.findRequiredViewAsType(source, R.id.lb_et_wd, "field 'lb_et_wd'", LableWheelPicker.class);
    target.lb_et_body = Utils.findRequiredViewAsType(source, R.id.lb_et_body, "field 'lb_et_body'", LableWheelPicker.class);
    // Plain lookup without a cast, since only a listener is attached; the text names the target
    // method in the error if the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    viewBtnSub = view;
    // The debouncing listener drops rapid repeated clicks, so one tap cannot fire btnSub twice in
    // the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JIaQiAddActivity target = this.target;
    // Reading into a local first and nulling the field before clearing lets a second call detect
    // the cleared state and fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_num = null;
    target.s_name = null;
    target.s_sex = null;
    target.s_class = null;
    target.s_dor = null;
    target.s_bed = null;
    target.s_link = null;
    target.s_time = null;
    target.isSms = null;
    target.s_start = null;
    target.s_mudidi = null;
    target.et_aojadd_mudidi = null;
    target.pp_aoja_provace = null;
    target.et_aojadd_city = null;
    target.et_aojadd_remark = null;
    target.et_activitis_info = null;
    target.et_country = null;
    target.et_town = null;
    target.s_dj_time = null;
    target.lb_et_wd = null;
    target.lb_et_body = null;

    // Removing the listener stops the button from holding the anonymous class, which in turn holds
    // the activity.
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
