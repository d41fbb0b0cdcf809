/*
 * Connects the four form views of QinGongXhuxueAdd from its window and releases them on unbind.
 * Each lookup throws if an id is missing or has another type. A second unbind throws
 * IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class QinGongXhuxueAdd_ViewBinding implements Unbinder {
  private QinGongXhuxueAdd target;

  @UiThread
  public QinGongXhuxueAdd_ViewBinding(QinGongXhuxueAdd target) {
    // The decor view is used as the search root so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QinGongXhuxueAdd_ViewBinding(QinGongXhuxueAdd target, View source) {
    this.target = target;

    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_remark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 's_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QinGongXhuxueAdd target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind call fail at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_class = null;
    target.s_link = null;
    target.s_remark = null;
  }
}
