/*
 * Binds BasePageActivity's title bar, tab strip and pager fields to their views and releases them
 * on unbind, using the same lookup and clearing rules as the list fragment's binding.
 */
package com.veldalix.superschool.student.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class BasePageActivity_ViewBinding implements Unbinder {
  private BasePageActivity target;

  @UiThread
  public BasePageActivity_ViewBinding(BasePageActivity target) {
    // Uses the window's decor view as the root, so the lookups can reach any view in the content
    // that has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePageActivity_ViewBinding(BasePageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.vpBase = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vpBase'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tbBase = null;
    target.vpBase = null;
  }
}
