/*
 * Binds QianDaoInfoActivity's views, the title, the refresh layout, the RecyclerView and the year
 * TextView, and wires a click on text_year to target.textYear(). The view behind yearText is also
 * kept in yearTextView, so unbind can detach its listener after the activity fields are nulled. As
 * with the other bindings, a second unbind throws IllegalStateException.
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

public class QianDaoInfoActivity_ViewBinding implements Unbinder {
  private QianDaoInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on text_year.
   */
  private View yearTextView;

  @UiThread
  public QianDaoInfoActivity_ViewBinding(QianDaoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianDaoInfoActivity_ViewBinding(final QianDaoInfoActivity target, View source) {
    this.target = target;

    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
    // The view is fetched once as a plain View and then used both for the yearText field and for
    // the click handler. The description string names both uses, for the error raised when the id
    // is missing.
    View view = Utils.findRequiredView(source, R.id.text_year, "field 'yearText' and method 'textYear'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.yearText = Utils.castView(view, R.id.text_year, "field 'yearText'", TextView.class);
    yearTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while the previous one
    // is still pending, so a quick double tap calls textYear once.
    yearTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textYear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.refreshLayout = null;
    target.rv_base_list = null;
    target.yearText = null;

    // Clearing the listener removes the path from the view back to target through the anonymous
    // class.
    yearTextView.setOnClickListener(null);
    yearTextView = null;
  }
}
