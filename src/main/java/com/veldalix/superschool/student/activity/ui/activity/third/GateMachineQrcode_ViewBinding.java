/*
 * Binds GateMachineQrcode's six view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, the other any given root. Each lookup fails if the
 * view is missing or of another type. actionBarLay has no binding here because the activity finds
 * it itself.
 */
package com.veldalix.superschool.student.activity.ui.activity.third;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class GateMachineQrcode_ViewBinding implements Unbinder {
  private GateMachineQrcode target;

  @UiThread
  public GateMachineQrcode_ViewBinding(GateMachineQrcode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GateMachineQrcode_ViewBinding(GateMachineQrcode target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userMajor = Utils.findRequiredViewAsType(source, R.id.user_major, "field 'userMajor'", TextView.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lay_menu_list, "field 'listV'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GateMachineQrcode target = this.target;
    // unbind works only once; a second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.userImg = null;
    target.imgQrcode = null;
    target.userName = null;
    target.userMajor = null;
    // Clearing the fields keeps the activity from holding on to views after unbinding.
    target.listV = null;
  }
}
