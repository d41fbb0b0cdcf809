/*
 * Uses ButterKnife to bind the activity: it looks up the ten form views by id into the activity's
 * fields and wires the submit and search buttons to btnSub and seach. unbind reverses all of this
 * and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanHuanjieActivity_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind; that is how a second unbind is detected.
   */
  private MySheTuanHuanjieActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View btnSubView;
  private View btnSearchView;

  @UiThread
  public MySheTuanHuanjieActivity_ViewBinding(MySheTuanHuanjieActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanHuanjieActivity_ViewBinding(final MySheTuanHuanjieActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.s_no = Utils.findRequiredViewAsType(source, R.id.s_no, "field 's_no'", LableEditText.class);
    target.s_name_1 = Utils.findRequiredViewAsType(source, R.id.s_name_1, "field 's_name_1'", LableEditText.class);
    target.s_nji_1 = Utils.findRequiredViewAsType(source, R.id.s_nji_1, "field 's_nji_1'", LableEditText.class);
    target.s_maj_1 = Utils.findRequiredViewAsType(source, R.id.s_maj_1, "field 's_maj_1'", LableEditText.class);
    target.s_link_1 = Utils.findRequiredViewAsType(source, R.id.s_link_1, "field 's_link_1'", LableEditText.class);
    target.s_name_2 = Utils.findRequiredViewAsType(source, R.id.s_name_2, "field 's_name_2'", LableEditText.class);
    target.s_nji_2 = Utils.findRequiredViewAsType(source, R.id.s_nji_2, "field 's_nji_2'", LableEditText.class);
    target.s_maj_2 = Utils.findRequiredViewAsType(source, R.id.s_maj_2, "field 's_maj_2'", LableEditText.class);
    target.s_link_2 = Utils.findRequiredViewAsType(source, R.id.s_link_2, "field 's_link_2'", LableEditText.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // send two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'seach'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seach();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanHuanjieActivity target = this.target;
    // Clearing target first makes any later call throw here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_no = null;
    target.s_name_1 = null;
    target.s_nji_1 = null;
    target.s_maj_1 = null;
    target.s_link_1 = null;
    target.s_name_2 = null;
    target.s_nji_2 = null;
    target.s_maj_2 = null;
    target.s_link_2 = null;
    target.s_start = null;

    // The listeners are removed so the buttons no longer hold the anonymous classes that reference
    // the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
