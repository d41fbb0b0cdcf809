/*
 * Binds FuDaoYuanAdd's four form views with Butter Knife. The constructor finds each view by id
 * under the source view and assigns it to the activity field, and unbind() sets the fields back to
 * null and drops the target.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class FuDaoYuanAdd_ViewBinding implements Unbinder {
  private FuDaoYuanAdd target;

  @UiThread
  public FuDaoYuanAdd_ViewBinding(FuDaoYuanAdd target) {
    // Without an explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuDaoYuanAdd_ViewBinding(FuDaoYuanAdd target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the field, if the id is missing from the layout
    // or belongs to a different view type.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_yuanxi = Utils.findRequiredViewAsType(source, R.id.s_yuanxi, "field 's_yuanxi'", LableEditText.class);
    target.s_zf = Utils.findRequiredViewAsType(source, R.id.s_zf, "field 's_zf'", LableEditText.class);
    target.daijiao_lay = Utils.findRequiredViewAsType(source, R.id.daijiao_lay, "field 'daijiao_lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuDaoYuanAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_yuanxi = null;
    target.s_zf = null;
    target.daijiao_lay = null;
  }
}
