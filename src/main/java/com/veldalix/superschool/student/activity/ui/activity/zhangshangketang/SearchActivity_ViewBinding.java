/*
 * Connects SearchActivity's annotated fields and its btn1 handler to views found by id, and undoes
 * that link in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup is required and typed, so a missing id or a view
 * of the wrong class throws IllegalStateException instead of leaving a null field.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.widget.TitleView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View llFhlSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_base_list = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_base_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fhl_search, "method 'btn1'");
    llFhlSearch = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_abt_title = null;
    target.refreshLayout = null;
    target.rv_base_list = null;

    llFhlSearch.setOnClickListener(null);
    llFhlSearch = null;
  }
}
