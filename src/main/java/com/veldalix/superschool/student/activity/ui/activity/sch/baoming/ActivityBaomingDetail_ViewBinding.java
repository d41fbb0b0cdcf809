/*
 * Looks up every view the registration detail screen uses inside a given root view and stores each
 * one into the matching field of the ActivityBaomingDetail activity, then clears those fields on
 * unbind. The one-argument constructor uses the activity window's decor view as the root, so it
 * only finds views after the activity's content view has been set. Every lookup is required: if an
 * id is missing from the layout or the view has another class, Utils.findRequiredViewAsType
 * throws, and any fields after it stay unset. unbind may be called once per binding; a second call
 * throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class ActivityBaomingDetail_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; this null is how a repeated unbind is
   * detected.
   */
  private ActivityBaomingDetail target;

  @UiThread
  public ActivityBaomingDetail_ViewBinding(ActivityBaomingDetail target) {
    // Searching from the decor view covers the whole window, so ids anywhere in the content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBaomingDetail_ViewBinding(ActivityBaomingDetail target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the view is missing or
    // has the wrong type.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_jibie = Utils.findRequiredViewAsType(source, R.id.s_jibie, "field 's_jibie'", LableEditText.class);
    target.s_jifen = Utils.findRequiredViewAsType(source, R.id.s_jifen, "field 's_jifen'", LableEditText.class);
    target.s_renqun = Utils.findRequiredViewAsType(source, R.id.s_renqun, "field 's_renqun'", LableEditText.class);
    target.s_renshu = Utils.findRequiredViewAsType(source, R.id.s_renshu, "field 's_renshu'", LableEditText.class);
    target.s_local = Utils.findRequiredViewAsType(source, R.id.s_local, "field 's_local'", LableEditText.class);
    target.s_zhuban = Utils.findRequiredViewAsType(source, R.id.s_zhuban, "field 's_zhuban'", LableEditText.class);
    target.s_chengban = Utils.findRequiredViewAsType(source, R.id.s_chengban, "field 's_chengban'", LableEditText.class);
    target.s_xieban = Utils.findRequiredViewAsType(source, R.id.s_xieban, "field 's_xieban'", LableEditText.class);
    target.s_lianuser = Utils.findRequiredViewAsType(source, R.id.s_lianuser, "field 's_lianuser'", LableEditText.class);
    target.s_lianphone = Utils.findRequiredViewAsType(source, R.id.s_lianphone, "field 's_lianphone'", LableEditText.class);
    target.s_nengli = Utils.findRequiredViewAsType(source, R.id.s_nengli, "field 's_nengli'", TextView.class);
    // Unlike most fields here, this one and list_view are NoScrollListView, so their layout
    // entries must be that class or the cast check fails.
    target.nengli_list = Utils.findRequiredViewAsType(source, R.id.nengli_list, "field 'nengli_list'", NoScrollListView.class);
    target.s_leibie = Utils.findRequiredViewAsType(source, R.id.s_leibie, "field 's_leibie'", LableEditText.class);
    target.s_end = Utils.findRequiredViewAsType(source, R.id.s_end, "field 's_end'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.s_con = Utils.findRequiredViewAsType(source, R.id.s_con, "field 's_con'", LableEditText.class);
    target.s_status = Utils.findRequiredViewAsType(source, R.id.s_status, "field 's_status'", LableEditText.class);
    target.lay_img_title = Utils.findRequiredViewAsType(source, R.id.lay_img_title, "field 'lay_img_title'", TextView.class);
    target.lay_imgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'lay_imgpack'", ImageGridSelPicker.class);
    // The field name differs from the layout id: xinDe is filled from lay_xinde_add.
    target.xinDe = Utils.findRequiredViewAsType(source, R.id.lay_xinde_add, "field 'xinDe'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", NoScrollListView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    // Each of the three buttons is required, so a layout must contain btn_sub, btn_sub2 and
    // btn_sub3 even if one is hidden.
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", Button.class);
    target.btn_sub2 = Utils.findRequiredViewAsType(source, R.id.btn_sub2, "field 'btn_sub2'", Button.class);
    target.btn_sub3 = Utils.findRequiredViewAsType(source, R.id.btn_sub3, "field 'btn_sub3'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBaomingDetail target = this.target;
    // Guards against double unbinding, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below while the binding
    // itself already counts as cleared.
    this.target = null;

    // Dropping every view reference stops the activity from holding its views after unbind; code
    // that touches these fields later gets a NullPointerException.
    target.s_name = null;
    target.s_type = null;
    target.s_jibie = null;
    target.s_jifen = null;
    target.s_renqun = null;
    target.s_renshu = null;
    target.s_local = null;
    target.s_zhuban = null;
    target.s_chengban = null;
    target.s_xieban = null;
    target.s_lianuser = null;
    target.s_lianphone = null;
    target.s_nengli = null;
    target.nengli_list = null;
    target.s_leibie = null;
    target.s_end = null;
    target.s_time = null;
    target.s_con = null;
    target.s_status = null;
    target.lay_img_title = null;
    target.lay_imgpack = null;
    target.xinDe = null;
    target.list_view = null;
    target.no_data = null;
    target.btn_sub = null;
    target.btn_sub2 = null;
    target.btn_sub3 = null;
  }
}
