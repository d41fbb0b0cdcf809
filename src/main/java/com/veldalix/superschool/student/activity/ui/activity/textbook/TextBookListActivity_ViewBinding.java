/*
 * Binds TextBookListActivity's four view fields by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, the two-argument one any
 * given root. Each lookup fails if the view is missing or of another type, so the layout must
 * contain all four ids.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class TextBookListActivity_ViewBinding implements Unbinder {
  private TextBookListActivity target;

  @UiThread
  public TextBookListActivity_ViewBinding(TextBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextBookListActivity_ViewBinding(TextBookListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvTextBook = Utils.findRequiredViewAsType(source, R.id.rv_text_book, "field 'rvTextBook'", RecyclerView.class);
    target.mrlTextBook = Utils.findRequiredViewAsType(source, R.id.mrl_text_book, "field 'mrlTextBook'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextBookListActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvTextBook = null;
    target.mrlTextBook = null;
    // Nulling the fields stops the activity from holding views after unbinding.
    target.lv_alq_nodata = null;
  }
}
