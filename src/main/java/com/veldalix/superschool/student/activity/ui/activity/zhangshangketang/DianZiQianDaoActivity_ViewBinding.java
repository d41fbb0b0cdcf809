/*
 * Connects DianZiQianDaoActivity's fields and its textYear click handler to views, and undoes both
 * in unbind. The year text view is looked up once and serves both the yearText field and a click
 * listener that calls textYear. That view is kept in textYearView so unbind can still detach the
 * listener after the fields are nulled.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.widget.TitleView;

public class DianZiQianDaoActivity_ViewBinding implements Unbinder {
  private DianZiQianDaoActivity target;

  /**
   * Held separately from target so the click listener can be removed in unbind.
   */
  private View textYearView;

  @UiThread
  public DianZiQianDaoActivity_ViewBinding(DianZiQianDaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianZiQianDaoActivity_ViewBinding(final DianZiQianDaoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
    // One findRequiredView lookup serves both the field and the method. castView then checks the
    // type, and the description names both in any error.
    view = Utils.findRequiredView(source, R.id.text_year, "field 'yearText' and method 'textYear'");
    target.yearText = Utils.castView(view, R.id.text_year, "field 'yearText'", TextView.class);
    textYearView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one's handling
    // is released, so quick double taps do not call textYear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textYear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DianZiQianDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_abt_title = null;
    target.refreshLayout = null;
    target.rv_base_list = null;
    target.yearText = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity through the captured target.
    textYearView.setOnClickListener(null);
    textYearView = null;
  }
}
