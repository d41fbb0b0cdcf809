/*
 * Links InfoExpressActivity's rv_aml_lable field to the view with id rv_aie_lable and clears that
 * field on unbind, where a second call throws. The lookup searches the activity's decor view
 * unless a root is given.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class InfoExpressActivity_ViewBinding implements Unbinder {
  private InfoExpressActivity target;

  @UiThread
  public InfoExpressActivity_ViewBinding(InfoExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoExpressActivity_ViewBinding(InfoExpressActivity target, View source) {
    this.target = target;

    // The field and the id have different names, so renaming either one must keep this lookup in
    // step with the layout.
    target.rv_aml_lable = Utils.findRequiredViewAsType(source, R.id.rv_aie_lable, "field 'rv_aml_lable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aml_lable = null;
  }
}
