/*
 * Connects SearchActivity's views to its fields and sends taps on three of them to its onClick,
 * then reverses that connection on unbind. The constructor looks up each view by id under the
 * source view, and fails if a required view is missing or has the wrong type. It keeps the three
 * clickable views in their own fields so unbind can later remove their listeners. Call unbind at
 * most once, because a second call throws once target has been cleared.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also the sign that the bindings are already cleared.
   */
  private SearchActivity target;

  private View view7f090311;

  private View view7f09030b;

  private View view7f090e28;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // The description string is used only in the error that Utils raises when the id is absent or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view7f090311 = view;
    // A debouncing listener ignores a rapid repeat tap, so a quick double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090e28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabSearch = Utils.findRequiredViewAsType(source, R.id.tv_tab_search, "field 'tvTabSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here and does not touch the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.rvType = null;
    target.imgDelete = null;
    target.imgBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvTabSearch = null;

    // Removing the listeners means the views no longer hold the anonymous classes, and those
    // classes keep a reference to the activity.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090e28.setOnClickListener(null);
    view7f090e28 = null;
  }
}
