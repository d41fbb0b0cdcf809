/*
 * Binds the six views of ApplyPromotionTalentActivity's layout into its fields, and routes taps on
 * the photo image and the submit text to the activity's onClick. The lookups must run after the
 * content view is set, because each id is found under the source view. unbind nulls all six
 * fields, removes both listeners and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ApplyPromotionTalentActivity_ViewBinding implements Unbinder {
  private ApplyPromotionTalentActivity target;

  /**
   * Kept so that unbind can remove the photo view's click listener.
   */
  private View imgOneClickView;

  /**
   * Kept so that unbind can remove the submit view's click listener.
   */
  private View submitClickView;

  @UiThread
  public ApplyPromotionTalentActivity_ViewBinding(ApplyPromotionTalentActivity target) {
    // The decor view is the search root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPromotionTalentActivity_ViewBinding(final ApplyPromotionTalentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws with the quoted field name if
    // the id is absent or has another type.
    target.editAccountName = Utils.findRequiredViewAsType(source, R.id.edit_account_name, "field 'editAccountName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The image is fetched untyped first because the same view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.img_one, "field 'tvImgSelect' and method 'onClick'");
    target.tvImgSelect = Utils.castView(view, R.id.img_one, "field 'tvImgSelect'", ImageView.class);
    imgOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    // Debouncing stops a fast double tap from submitting the application twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.ckBox = Utils.findRequiredViewAsType(source, R.id.ck_box, "field 'ckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPromotionTalentActivity target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccountName = null;
    target.editPhone = null;
    target.tvImgSelect = null;
    target.tvSubmit = null;
    target.editBankNum = null;
    target.ckBox = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    imgOneClickView.setOnClickListener(null);
    imgOneClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
