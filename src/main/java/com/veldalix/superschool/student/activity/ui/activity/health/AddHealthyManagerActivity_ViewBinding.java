/*
 * Looks up each form view of AddHealthyManagerActivity by id under a root view, casts it to its
 * widget type and stores it in the matching activity field. It also attaches debounced click
 * listeners to two views, and both call the activity's btnSub with the clicked view. unbind undoes
 * all of this: it clears the target, nulls every bound field and removes both listeners. Because a
 * required lookup throws when an id is absent, the root must already hold the activity's layout
 * when the constructor runs.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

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
import com.veldalix.superschool.student.activity.widget.ProvincePicker;
import com.veldalix.superschool.student.activity.widget.sku.TagFlowLayout;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddHealthyManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private AddHealthyManagerActivity target;

  /**
   * Kept so unbind can detach the image view's click listener.
   */
  private View view2131297549;

  /**
   * Holds the btn_sub view, which no activity field stores, so this reference is the only way
   * unbind can remove its listener.
   */
  private View view2131296467;

  @UiThread
  public AddHealthyManagerActivity_ViewBinding(AddHealthyManagerActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthyManagerActivity_ViewBinding(final AddHealthyManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so layout edits must keep these ids and widget types.
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_dor = Utils.findRequiredViewAsType(source, R.id.s_dor, "field 's_dor'", LableEditText.class);
    target.s_bed = Utils.findRequiredViewAsType(source, R.id.s_bed, "field 's_bed'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.et_aojadd_province = Utils.findRequiredViewAsType(source, R.id.et_aojadd_province, "field 'et_aojadd_province'", LableTextView.class);
    // The field isSms is bound to the id s_sms; binding goes by id, so renaming either side means
    // changing this line too.
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    target.s_mudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 's_mudidi'", LinearLayout.class);
    target.et_aojadd_mudidi = Utils.findRequiredViewAsType(source, R.id.et_aojadd_mudidi, "field 'et_aojadd_mudidi'", ContainsEmojiEditText.class);
    target.pp_aoja_provace = Utils.findRequiredViewAsType(source, R.id.pp_aoja_provace, "field 'pp_aoja_provace'", ProvincePicker.class);
    target.et_aojadd_city = Utils.findRequiredViewAsType(source, R.id.et_aojadd_city, "field 'et_aojadd_city'", LableEditText.class);
    target.et_aojadd_remark = Utils.findRequiredViewAsType(source, R.id.et_aojadd_remark, "field 'et_aojadd_remark'", ContainsEmojiEditText.class);
    target.et_activitis_info = Utils.findRequiredViewAsType(source, R.id.et_activitis_info, "field 'et_activitis_info'", ContainsEmojiEditText.class);
    target.et_country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'et_country'", LableEditText.class);
    target.et_town = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'et_town'", LableEditText.class);
    target.s_dj_time = Utils.findRequiredViewAsType(source, R.id.s_dj_time, "field 's_dj_time'", LableDatePicker.class);
    target.lb_et_wd = Utils.findRequiredViewAsType(source, R.id.lb_et_wd, "field 'lb_et_wd'", LableWheelPicker.class);
    target.lb_et_body = Utils.findRequiredViewAsType(source, R.id.lb_et_body, "field 'lb_et_body'", LableWheelPicker.class);
    target.s_deptname = Utils.findRequiredViewAsType(source, R.id.s_deptname, "field 's_deptname'", LableEditText.class);
    target.lb_et_hot_host = Utils.findRequiredViewAsType(source, R.id.lb_et_hot_host, "field 'lb_et_hot_host'", LableWheelPicker.class);
    target.lb_et_jcs = Utils.findRequiredViewAsType(source, R.id.lb_et_jcs, "field 'lb_et_jcs'", LableWheelPicker.class);
    target.lb_et_jcs1 = Utils.findRequiredViewAsType(source, R.id.lb_et_jcs1, "field 'lb_et_jcs1'", LableWheelPicker.class);
    target.lb_et_hot_area = Utils.findRequiredViewAsType(source, R.id.lb_et_hot_area, "field 'lb_et_hot_area'", LableWheelPicker.class);
    target.lb_et_vaccination = Utils.findRequiredViewAsType(source, R.id.lb_et_vaccination, "field 'lb_et_vaccination'", LableWheelPicker.class);
    target.lb_et_sfjzwc = Utils.findRequiredViewAsType(source, R.id.lb_et_sfjzwc, "field 'lb_et_sfjzwc'", LableWheelPicker.class);
    target.s_dj_dyztime = Utils.findRequiredViewAsType(source, R.id.s_dj_dyztime, "field 's_dj_dyztime'", LableDatePicker.class);
    target.lb_et_census = Utils.findRequiredViewAsType(source, R.id.lb_et_census, "field 'lb_et_census'", LableWheelPicker.class);
    target.s_hot = Utils.findRequiredViewAsType(source, R.id.s_hot, "field 's_hot'", LableEditText.class);
    target.s_jc = Utils.findRequiredViewAsType(source, R.id.s_jc, "field 's_jc'", LableEditText.class);
    target.s_fudy = Utils.findRequiredViewAsType(source, R.id.s_fudy, "field 's_fudy'", LableEditText.class);
    // mFlowLayout is bound to the id tfl_alq_text, not to an id matching its own name.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_alq_text, "field 'mFlowLayout'", TagFlowLayout.class);
    target.ahm_right_text = Utils.findRequiredViewAsType(source, R.id.ahm_right_text, "field 'ahm_right_text'", TextView.class);
    target.tv_hdz = Utils.findRequiredViewAsType(source, R.id.tv_hdz, "field 'tv_hdz'", TextView.class);
    target.layout_hdz = Utils.findRequiredViewAsType(source, R.id.layout_hdz, "field 'layout_hdz'", LinearLayout.class);
    // The view is fetched as a plain View first, because it is needed both as the listener's host
    // and, after castView, as the ImageView field.
    view = Utils.findRequiredView(source, R.id.iv_wrg_xz, "field 'iv_wrg_xz' and method 'btnSub'");
    target.iv_wrg_xz = Utils.castView(view, R.id.iv_wrg_xz, "field 'iv_wrg_xz'", ImageView.class);
    view2131297549 = view;
    // Debouncing drops a click that comes before the previous one has been handled, so a quick
    // double tap calls btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnSub receives the clicked view, because this image and btn_sub share one handler.
        target.btnSub(p0);
      }
    });
    // btn_sub is bound only for its click, so no activity field is set here.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296467 = view;
    // Same handler as the image view, so both controls trigger the same submit path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthyManagerActivity target = this.target;
    // A second unbind finds target null and throws, which stops listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views, and the activity must not touch them after unbind.
    target.s_num = null;
    target.s_name = null;
    target.s_sex = null;
    target.s_class = null;
    target.s_dor = null;
    target.s_bed = null;
    target.s_link = null;
    target.s_time = null;
    target.et_aojadd_province = null;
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
    target.s_deptname = null;
    target.lb_et_hot_host = null;
    target.lb_et_jcs = null;
    target.lb_et_jcs1 = null;
    target.lb_et_hot_area = null;
    target.lb_et_vaccination = null;
    target.lb_et_sfjzwc = null;
    target.s_dj_dyztime = null;
    target.lb_et_census = null;
    target.s_hot = null;
    target.s_jc = null;
    target.s_fudy = null;
    target.mFlowLayout = null;
    target.ahm_right_text = null;
    target.tv_hdz = null;
    target.layout_hdz = null;
    target.iv_wrg_xz = null;

    // Removing the listeners stops these views from calling btnSub on an activity whose bindings
    // are gone.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
