/*
 * Binds eleven views of the check-in QR screen to RegQrcode's fields through ButterKnife's
 * required lookups. Each lookup fails when its id is missing from the source view or the view has
 * a different type. No click listeners are attached here, so unbind only clears the fields and the
 * target reference. A second unbind throws, because target is nulled first.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class RegQrcode_ViewBinding implements Unbinder {
  private RegQrcode target;

  @UiThread
  public RegQrcode_ViewBinding(RegQrcode target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegQrcode_ViewBinding(RegQrcode target, View source) {
    this.target = target;

    // Each call checks both that the view exists and that it has the stated type. The quoted text
    // names the field in the resulting error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userMajor = Utils.findRequiredViewAsType(source, R.id.user_major, "field 'userMajor'", TextView.class);
    target.userEnYear = Utils.findRequiredViewAsType(source, R.id.user_enyear, "field 'userEnYear'", TextView.class);
    target.imgBarcode = Utils.findRequiredViewAsType(source, R.id.img_barCode, "field 'imgBarcode'", ImageView.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.lay_menu_list, "field 'listV'", NoScrollListView.class);
    target.imgQrcodeIdcard = Utils.findRequiredViewAsType(source, R.id.img_qrcode_idcard, "field 'imgQrcodeIdcard'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegQrcode target = this.target;
    // The null check turns a repeated unbind into an immediate error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.userImg = null;
    target.imgQrcode = null;
    target.userName = null;
    target.userMajor = null;
    target.userEnYear = null;
    target.imgBarcode = null;
    target.listV = null;
    target.imgQrcodeIdcard = null;
    target.topTitle = null;
    target.topLeftText = null;
  }
}
