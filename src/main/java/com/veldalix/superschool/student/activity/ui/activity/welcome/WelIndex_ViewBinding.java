/*
 * Binds six view fields of a WelIndex screen by looking up each required view under a source view
 * and casting it to the field's type, then nulls those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as that source. A second unbind call throws,
 * because the first one clears the stored target.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.widget.AttachButton;
import lib.goaltall.core.widget.PSTextView;

public class WelIndex_ViewBinding implements Unbinder {
  private WelIndex target;

  @UiThread
  public WelIndex_ViewBinding(WelIndex target) {
    // Passing the decor view makes every lookup below search the whole view tree of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelIndex_ViewBinding(WelIndex target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.gv = Utils.findRequiredViewAsType(source, R.id.lay_menu_grid, "field 'gv'", NoScrollGridView.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lay_menu_list, "field 'listV'", NoScrollListView.class);
    target.btnInstructor = Utils.findRequiredViewAsType(source, R.id.btn_instructor, "field 'btnInstructor'", AttachButton.class);
    target.btnFreshmen = Utils.findRequiredViewAsType(source, R.id.ll_wel_qq, "field 'btnFreshmen'", LinearLayout.class);
    target.tvSaveOnlineQa = Utils.findRequiredViewAsType(source, R.id.tv_save_online_qa, "field 'tvSaveOnlineQa'", PSTextView.class);
    target.tv_qq_qun = Utils.findRequiredViewAsType(source, R.id.tv_qq_qun, "field 'tv_qq_qun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelIndex target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields on an activity
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields makes any later call hit the guard above.
    this.target = null;

    target.gv = null;
    target.listV = null;
    target.btnInstructor = null;
    target.btnFreshmen = null;
    target.tvSaveOnlineQa = null;
    target.tv_qq_qun = null;
  }
}
