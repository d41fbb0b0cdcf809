/*
 * ButterKnife binding for the screen's two text buttons and QR image, filled from a root view and
 * cleared on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class SchoolLaoshengQQGroupAvtivity_ViewBinding implements Unbinder {
  private SchoolLaoshengQQGroupAvtivity target;

  @UiThread
  public SchoolLaoshengQQGroupAvtivity_ViewBinding(SchoolLaoshengQQGroupAvtivity target) {
    // Binds against the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLaoshengQQGroupAvtivity_ViewBinding(SchoolLaoshengQQGroupAvtivity target,
      View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the id is missing or has the
    // wrong view type.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
    target.imgQrCode1 = Utils.findRequiredViewAsType(source, R.id.img_qr_code1, "field 'imgQrCode1'", ImageView.class);
    target.tvSaveQrCode = Utils.findRequiredViewAsType(source, R.id.tv_save_qr_code, "field 'tvSaveQrCode'", PSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolLaoshengQQGroupAvtivity target = this.target;
    // Unbinding twice throws. The first call detaches the target, then nulls the three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.imgQrCode1 = null;
    target.tvSaveQrCode = null;
  }
}
