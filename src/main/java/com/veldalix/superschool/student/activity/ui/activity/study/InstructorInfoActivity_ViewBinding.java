/*
 * Binds the six InstructorInfoActivity views that initView() fills. The constructor looks up each
 * view by id, checks its type and stores it in the matching field. unbind() sets those fields to
 * null and drops the activity, so the views are not held after teardown.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class InstructorInfoActivity_ViewBinding implements Unbinder {
  private InstructorInfoActivity target;

  @UiThread
  public InstructorInfoActivity_ViewBinding(InstructorInfoActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructorInfoActivity_ViewBinding(InstructorInfoActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // Typed as ImageView because initView sets its background and its visibility.
    target.ivSexLogo = Utils.findRequiredViewAsType(source, R.id.iv_sex_logo, "field 'ivSexLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructorInfoActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvTel = null;
    target.tvEmail = null;
    target.tvQq = null;
    target.ivSexLogo = null;
  }
}
