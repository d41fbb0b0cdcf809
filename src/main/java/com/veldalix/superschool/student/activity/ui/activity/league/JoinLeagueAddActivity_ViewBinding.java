/*
 * Connects a JoinLeagueAddActivity to its layout by finding eleven required views by id, storing
 * them in the activity's fields, and routing two clickable views to the activity's onViewClicked.
 * A constructor must run once the layout is in place, and unbind may run only once afterwards to
 * clear the fields and detach both listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class JoinLeagueAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private JoinLeagueAddActivity target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners later.
   */
  private View btnAbaBtn;
  private View tvAetUpfile;

  @UiThread
  public JoinLeagueAddActivity_ViewBinding(JoinLeagueAddActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinLeagueAddActivity_ViewBinding(final JoinLeagueAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tv_aba_status = Utils.findRequiredViewAsType(source, R.id.tv_aba_status, "field 'tv_aba_status'", TextView.class);
    target.ltv_aba_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_name, "field 'ltv_aba_name'", LabeTextView.class);
    target.ltv_aba_idcard = Utils.findRequiredViewAsType(source, R.id.ltv_aba_idcard, "field 'ltv_aba_idcard'", LabeTextView.class);
    target.ltv_aba_study_num = Utils.findRequiredViewAsType(source, R.id.ltv_aba_study_num, "field 'ltv_aba_study_num'", LabeTextView.class);
    target.ltv_aba_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aba_sex, "field 'ltv_aba_sex'", ChoseTextView.class);
    target.ltv_aba_brith = Utils.findRequiredViewAsType(source, R.id.ltv_aba_brith, "field 'ltv_aba_brith'", LableDatePicker.class);
    target.ltv_aba_school_name_sz = Utils.findRequiredViewAsType(source, R.id.ltv_aba_school_name_sz, "field 'ltv_aba_school_name_sz'", ChoseTextView.class);
    target.ltv_aba_major_sz = Utils.findRequiredViewAsType(source, R.id.ltv_aba_major_sz, "field 'ltv_aba_major_sz'", ChoseTextView.class);
    target.et_aba_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'et_aba_desc'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    // Both clickable views call the same onViewClicked, so the activity has to tell them apart by
    // view id. The debouncing listener drops a click that arrives before the main thread resets
    // its shared enabled flag, so a quick double tap gives one call.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    tvAetUpfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinLeagueAddActivity target = this.target;
    // A second unbind throws here; target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aba_status = null;
    target.ltv_aba_name = null;
    target.ltv_aba_idcard = null;
    target.ltv_aba_study_num = null;
    target.ltv_aba_sex = null;
    target.ltv_aba_brith = null;
    target.ltv_aba_school_name_sz = null;
    target.ltv_aba_major_sz = null;
    target.et_aba_desc = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity through
    // the final target parameter.
    btnAbaBtn.setOnClickListener(null);
    btnAbaBtn = null;
    tvAetUpfile.setOnClickListener(null);
    tvAetUpfile = null;
  }
}
