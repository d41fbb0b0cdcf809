/*
 * Binds the activity's annotated view fields by id from a source view and checks that each view
 * exists and has the expected type. It connects hot_switch clicks to hotSwitch through a
 * debouncing listener. unbind clears all the fields and removes that listener, and can be called
 * only once per binding. The activity constructor uses the window's decor view, so the content
 * layout must already be set before binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class WaterEleIndex_ViewBinding implements Unbinder {
  private WaterEleIndex target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View hotSwitchView;

  @UiThread
  public WaterEleIndex_ViewBinding(WaterEleIndex target) {
    // Binds against the whole window, so a view with any of these ids anywhere in the activity's
    // layout is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterEleIndex_ViewBinding(final WaterEleIndex target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing or the view is
    // not of the given class. Because of this, the activity's field types must match the layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", PSTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.btnHotClose = Utils.findRequiredViewAsType(source, R.id.btn_hot_close, "field 'btnHotClose'", Button.class);
    target.layColdRoot = Utils.findRequiredViewAsType(source, R.id.lay_cold_root, "field 'layColdRoot'", RelativeLayout.class);
    target.layHotRoot = Utils.findRequiredViewAsType(source, R.id.lay_hot_root, "field 'layHotRoot'", RelativeLayout.class);
    target.layEleRoot = Utils.findRequiredViewAsType(source, R.id.lay_ele_root, "field 'layEleRoot'", RelativeLayout.class);
    target.cold_yue = Utils.findRequiredViewAsType(source, R.id.cold_yue, "field 'cold_yue'", TextView.class);
    target.cold_name = Utils.findRequiredViewAsType(source, R.id.cold_name, "field 'cold_name'", TextView.class);
    target.cold_dor = Utils.findRequiredViewAsType(source, R.id.cold_dor, "field 'cold_dor'", TextView.class);
    target.cold_jiage = Utils.findRequiredViewAsType(source, R.id.cold_jiage, "field 'cold_jiage'", TextView.class);
    target.cold_menu = Utils.findRequiredViewAsType(source, R.id.cold_menu, "field 'cold_menu'", LinearLayout.class);
    target.cold_online = Utils.findRequiredViewAsType(source, R.id.cold_online, "field 'cold_online'", ImageView.class);
    target.btn_cold_search = Utils.findRequiredViewAsType(source, R.id.btn_cold_search, "field 'btn_cold_search'", Button.class);
    target.btn_cold_recharge = Utils.findRequiredViewAsType(source, R.id.btn_cold_recharge, "field 'btn_cold_recharge'", Button.class);
    target.ele_yue = Utils.findRequiredViewAsType(source, R.id.ele_yue, "field 'ele_yue'", TextView.class);
    target.ele_name = Utils.findRequiredViewAsType(source, R.id.ele_name, "field 'ele_name'", TextView.class);
    target.ele_dor = Utils.findRequiredViewAsType(source, R.id.ele_dor, "field 'ele_dor'", TextView.class);
    target.ele_jiage = Utils.findRequiredViewAsType(source, R.id.ele_jiage, "field 'ele_jiage'", TextView.class);
    target.ele_menu = Utils.findRequiredViewAsType(source, R.id.ele_menu, "field 'ele_menu'", LinearLayout.class);
    target.ele_online = Utils.findRequiredViewAsType(source, R.id.ele_online, "field 'ele_online'", ImageView.class);
    target.btn_ele_search = Utils.findRequiredViewAsType(source, R.id.btn_ele_search, "field 'btn_ele_search'", Button.class);
    target.btn_ele_recharge = Utils.findRequiredViewAsType(source, R.id.btn_ele_recharge, "field 'btn_ele_recharge'", Button.class);
    target.hot_yue = Utils.findRequiredViewAsType(source, R.id.hot_yue, "field 'hot_yue'", TextView.class);
    // hot_switch is looked up as a plain View first, because the same view serves both as a field
    // and as a click source. The type check follows in castView.
    view = Utils.findRequiredView(source, R.id.hot_switch, "field 'hot_switch' and method 'hotSwitch'");
    target.hot_switch = Utils.castView(view, R.id.hot_switch, "field 'hot_switch'", ImageView.class);
    hotSwitchView = view;
    // The debouncing listener ignores further clicks until the current click has finished
    // dispatching, so a quick double tap does not send two valve requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotSwitch();
      }
    });
    target.hot_name = Utils.findRequiredViewAsType(source, R.id.hot_name, "field 'hot_name'", TextView.class);
    target.hot_dor = Utils.findRequiredViewAsType(source, R.id.hot_dor, "field 'hot_dor'", TextView.class);
    target.hot_jiage = Utils.findRequiredViewAsType(source, R.id.hot_jiage, "field 'hot_jiage'", TextView.class);
    target.hot_menu = Utils.findRequiredViewAsType(source, R.id.hot_menu, "field 'hot_menu'", LinearLayout.class);
    target.hot_online = Utils.findRequiredViewAsType(source, R.id.hot_online, "field 'hot_online'", ImageView.class);
    // These two are looked up as TextView, matching the activity's fields, even though the layout
    // ids name them as buttons.
    target.btn_hot_search = Utils.findRequiredViewAsType(source, R.id.btn_hot_search, "field 'btn_hot_search'", TextView.class);
    target.btn_hot_recharge = Utils.findRequiredViewAsType(source, R.id.btn_hot_recharge, "field 'btn_hot_recharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterEleIndex target = this.target;
    // A second call fails instead of running quietly, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Any later use of these
    // fields in the activity will meet null.
    target.tvTime = null;
    target.tvUserName = null;
    target.btnHotClose = null;
    target.layColdRoot = null;
    target.layHotRoot = null;
    target.layEleRoot = null;
    target.cold_yue = null;
    target.cold_name = null;
    target.cold_dor = null;
    target.cold_jiage = null;
    target.cold_menu = null;
    target.cold_online = null;
    target.btn_cold_search = null;
    target.btn_cold_recharge = null;
    target.ele_yue = null;
    target.ele_name = null;
    target.ele_dor = null;
    target.ele_jiage = null;
    target.ele_menu = null;
    target.ele_online = null;
    target.btn_ele_search = null;
    target.btn_ele_recharge = null;
    target.hot_yue = null;
    target.hot_switch = null;
    target.hot_name = null;
    target.hot_dor = null;
    target.hot_jiage = null;
    target.hot_menu = null;
    target.hot_online = null;
    target.btn_hot_search = null;
    target.btn_hot_recharge = null;

    // The anonymous listener holds the activity through the captured target, so removing it breaks
    // that reference from the view back to the activity.
    hotSwitchView.setOnClickListener(null);
    hotSwitchView = null;
  }
}
