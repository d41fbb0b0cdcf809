/*
 * Binds the recruitment activity's view fields by looking up each id in a root view and casting it
 * to the field's type, and clears those fields again in unbind. The one-argument constructor uses
 * the window's decor view as the root, so it only works once the activity's layout has been set.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class RecruitmentAnnouncementActivity_ViewBinding implements Unbinder {
  private RecruitmentAnnouncementActivity target;

  @UiThread
  public RecruitmentAnnouncementActivity_ViewBinding(RecruitmentAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentAnnouncementActivity_ViewBinding(RecruitmentAnnouncementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, and
    // names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", PSTextView.class);
    target.tvPartnerRegistration = Utils.findRequiredViewAsType(source, R.id.tv_partner_registration, "field 'tvPartnerRegistration'", TextView.class);
    target.tvRiderRegistration = Utils.findRequiredViewAsType(source, R.id.tv_rider_registration, "field 'tvRiderRegistration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentAnnouncementActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgQrcode = null;
    target.btnSub = null;
    target.tvPartnerRegistration = null;
    target.tvRiderRegistration = null;
  }
}
