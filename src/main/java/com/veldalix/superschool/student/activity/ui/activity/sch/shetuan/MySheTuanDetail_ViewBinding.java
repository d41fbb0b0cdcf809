/*
 * Binds MySheTuanDetail's eight annotated views from its window by id and sets them all to null on
 * unbind, so the labelled fields, function grid, huanjie list and empty-state text exist before
 * init uses them.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanDetail_ViewBinding implements Unbinder {
  private MySheTuanDetail target;

  @UiThread
  public MySheTuanDetail_ViewBinding(MySheTuanDetail target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanDetail_ViewBinding(MySheTuanDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has an unexpected type; e.g. a layout
    // without s_name stops binding here and reports field 's_name'.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_fuzeren = Utils.findRequiredViewAsType(source, R.id.s_fuzeren, "field 's_fuzeren'", LableEditText.class);
    target.s_number = Utils.findRequiredViewAsType(source, R.id.s_number, "field 's_number'", LableEditText.class);
    target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", LableEditText.class);
    target.lay_funlist = Utils.findRequiredViewAsType(source, R.id.lay_funlist, "field 'lay_funlist'", NoScrollGridView.class);
    target.lay_hjlist = Utils.findRequiredViewAsType(source, R.id.lay_hjlist, "field 'lay_hjlist'", NoScrollListView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanDetail target = this.target;
    // Calling unbind twice throws rather than clearing fields on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops this binding's references to the activity's views; from then on
    // those fields are null.
    target.s_name = null;
    target.s_type = null;
    target.s_fuzeren = null;
    target.s_number = null;
    target.s_desp = null;
    target.lay_funlist = null;
    target.lay_hjlist = null;
    target.no_data = null;
  }
}
