/*
 * Assigns PianoRoomListActivity's four view fields, and attaches a click listener to the three
 * header rows that forwards each click to onViewClicked. Each row is kept in a field so unbind can
 * detach its listener later. Lookups fail with a message naming the field or method if an id is
 * missing or a view has the wrong type. unbind clears the fields and listeners, and may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.search_bar.ExpandTabView;

public class PianoRoomListActivity_ViewBinding implements Unbinder {
  private PianoRoomListActivity target;

  /**
   * The three row fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View dateView;

  private View floorView;

  private View instrumentView;

  @UiThread
  public PianoRoomListActivity_ViewBinding(PianoRoomListActivity target) {
    // The decor view is the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PianoRoomListActivity_ViewBinding(final PianoRoomListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the failure message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    target.expandtab_view = Utils.findRequiredViewAsType(source, R.id.expandtab_view, "field 'expandtab_view'", ExpandTabView.class);
    target.rv_aprl_list = Utils.findRequiredViewAsType(source, R.id.rv_aprl_list, "field 'rv_aprl_list'", RecyclerView.class);
    // The same local view variable is reused for each row; the field assignment after each lookup
    // is what keeps the row for unbind.
    view = Utils.findRequiredView(source, R.id.ll_aprl_date, "method 'onViewClicked'");
    dateView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. All three rows call the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aprl_floor, "method 'onViewClicked'");
    floorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aprl_instrument, "method 'onViewClicked'");
    instrumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PianoRoomListActivity target = this.target;
    // target is nulled before fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.nodataLay = null;
    target.expandtab_view = null;
    target.rv_aprl_list = null;

    // Detaching each listener removes the row's reference to the listener, and through it to the
    // activity, before the row field is dropped.
    dateView.setOnClickListener(null);
    dateView = null;
    floorView.setOnClickListener(null);
    floorView = null;
    instrumentView.setOnClickListener(null);
    instrumentView = null;
  }
}
