/*
 * ButterKnife view binding for AddEvaluationActivity: the constructor looks up each annotated view
 * by id in the source view and assigns it straight into the activity's fields, then routes clicks
 * on the submit button and the file-upload text to onViewClicked. unbind reverses this, and the
 * two clicked views are kept in fields only so their listeners can be removed then.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared on unbind so that a second unbind is detected.
   */
  private AddEvaluationActivity target;

  private View btnAbaBtnView;
  private View tvAetUpfileView;

  @UiThread
  public AddEvaluationActivity_ViewBinding(AddEvaluationActivity target) {
    // Binding against an activity uses its window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEvaluationActivity_ViewBinding(final AddEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with this id is missing or of another type, so the
    // layout must contain every bound id; the quoted name only appears in that error message.
    target.ltv_aae_title = Utils.findRequiredViewAsType(source, R.id.ltv_aae_title, "field 'ltv_aae_title'", LabeTextView.class);
    target.ltv_aae_level = Utils.findRequiredViewAsType(source, R.id.ltv_aae_level, "field 'ltv_aae_level'", LabeTextView.class);
    target.ltv_aae_starttime = Utils.findRequiredViewAsType(source, R.id.ltv_aae_starttime, "field 'ltv_aae_starttime'", LabeTextView.class);
    target.ltv_aae_bmtime = Utils.findRequiredViewAsType(source, R.id.ltv_aae_bmtime, "field 'ltv_aae_bmtime'", LabeTextView.class);
    target.ltv_ajl_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_name, "field 'ltv_ajl_name'", LabeTextView.class);
    target.ltv_ajl_num = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_num, "field 'ltv_ajl_num'", LabeTextView.class);
    target.ltv_ajl_school_year = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_year, "field 'ltv_ajl_school_year'", LabeTextView.class);
    target.ltv_ajl_school_political = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_political, "field 'ltv_ajl_school_political'", LabeTextView.class);
    target.ltv_ajl_school_major = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_major, "field 'ltv_ajl_school_major'", LabeTextView.class);
    target.ltv_ajl_school_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_instructor, "field 'ltv_ajl_school_instructor'", LabeTextView.class);
    target.ltv_ajl_stime = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_stime, "field 'ltv_ajl_stime'", LabeTextView.class);
    target.et_aba_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'et_aba_desc'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a quick double tap on
    // submit from starting two upload chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
    tvAetUpfileView = view;
    // Same debounced routing; onViewClicked tells the two sources apart by view id.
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
    AddEvaluationActivity target = this.target;
    // A second unbind fails fast instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown.
    target.ltv_aae_title = null;
    target.ltv_aae_level = null;
    target.ltv_aae_starttime = null;
    target.ltv_aae_bmtime = null;
    target.ltv_ajl_name = null;
    target.ltv_ajl_num = null;
    target.ltv_ajl_school_year = null;
    target.ltv_ajl_school_political = null;
    target.ltv_ajl_school_major = null;
    target.ltv_ajl_school_instructor = null;
    target.ltv_ajl_stime = null;
    target.et_aba_desc = null;
    target.img_pick = null;
    target.fp_aet_add_file = null;

    // Listeners are detached because each anonymous listener holds the target activity.
    btnAbaBtnView.setOnClickListener(null);
    btnAbaBtnView = null;
    tvAetUpfileView.setOnClickListener(null);
    tvAetUpfileView = null;
  }
}
