/*
 * Binds the activity's annotated view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. Each
 * lookup throws if the ID is missing or the view has another type.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class SchoolQQGroupAvtivity_ViewBinding implements Unbinder {
  private SchoolQQGroupAvtivity target;

  @UiThread
  public SchoolQQGroupAvtivity_ViewBinding(SchoolQQGroupAvtivity target) {
    // The decor view covers the whole content, so IDs from the activity's layout set in
    // getLayoutId resolve here, but views inside RecyclerView rows are not yet attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolQQGroupAvtivity_ViewBinding(SchoolQQGroupAvtivity target, View source) {
    this.target = target;

    // These button and image IDs must exist in the activity layout itself, not only in the row
    // layout, or binding fails when the activity starts.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
    target.tvSaveQrCode = Utils.findRequiredViewAsType(source, R.id.tv_save_qr_code, "field 'tvSaveQrCode'", PSTextView.class);
    target.tvCopy1 = Utils.findRequiredViewAsType(source, R.id.tv_copy1, "field 'tvCopy1'", PSTextView.class);
    target.tvSaveQrCode1 = Utils.findRequiredViewAsType(source, R.id.tv_save_qr_code1, "field 'tvSaveQrCode1'", PSTextView.class);
    target.tvCopy2 = Utils.findRequiredViewAsType(source, R.id.tv_copy2, "field 'tvCopy2'", PSTextView.class);
    target.tvSaveQrCode2 = Utils.findRequiredViewAsType(source, R.id.tv_save_qr_code2, "field 'tvSaveQrCode2'", PSTextView.class);
    target.imgQrCode1 = Utils.findRequiredViewAsType(source, R.id.img_qr_code1, "field 'imgQrCode1'", ImageView.class);
    target.imgQrCode2 = Utils.findRequiredViewAsType(source, R.id.img_qr_code2, "field 'imgQrCode2'", ImageView.class);
    target.imgQrCode3 = Utils.findRequiredViewAsType(source, R.id.img_qr_code3, "field 'imgQrCode3'", ImageView.class);
    target.qqgroupTopTitle = Utils.findRequiredViewAsType(source, R.id.qqgroup_top_title, "field 'qqgroupTopTitle'", TextView.class);
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.slAlqSignIntoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'slAlqSignIntoRefreshLayout'", MyRefreshLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolQQGroupAvtivity target = this.target;
    // A second unbind on the same binding always throws, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even though
    // the fields are released one by one.
    this.target = null;

    // Nulling the fields lets the views be freed, and any activity code that uses them after
    // unbind gets a NullPointerException.
    target.tvConfirm = null;
    target.tvSaveQrCode = null;
    target.tvCopy1 = null;
    target.tvSaveQrCode1 = null;
    target.tvCopy2 = null;
    target.tvSaveQrCode2 = null;
    target.imgQrCode1 = null;
    target.imgQrCode2 = null;
    target.imgQrCode3 = null;
    target.qqgroupTopTitle = null;
    target.rvAlqSignIntoQuery = null;
    target.slAlqSignIntoRefreshLayout = null;
    target.topTitle = null;
  }
}
