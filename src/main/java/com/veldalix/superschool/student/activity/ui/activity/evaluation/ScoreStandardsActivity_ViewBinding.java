/*
 * Butter Knife binding for the score-entry screen. The constructor finds each required view in the
 * source view, casts it and stores it in the matching activity field. It also attaches debouncing
 * click listeners to the submit button and the tips row, and both forward to onViewClicked. unbind
 * reverses this: it clears the fields, detaches the listeners and drops the target.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

public class ScoreStandardsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ScoreStandardsActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View btnAbaBtnView;
  private View llAsedTipsView;

  @UiThread
  public ScoreStandardsActivity_ViewBinding(ScoreStandardsActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreStandardsActivity_ViewBinding(final ScoreStandardsActivity target, View source) {
    this.target = target;

    View view;
    target.tt_title = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'tt_title'", TitleView.class);
    target.et_let_edit = Utils.findRequiredViewAsType(source, R.id.et_let_edit, "field 'et_let_edit'", ContainsEmojiEditText.class);
    target.et_ass_remark = Utils.findRequiredViewAsType(source, R.id.et_ass_remark, "field 'et_ass_remark'", ContainsEmojiEditText.class);
    target.ass_reward_score = Utils.findRequiredViewAsType(source, R.id.ass_reward_score, "field 'ass_reward_score'", ContainsEmojiEditText.class);
    target.et_ass_reward_remark = Utils.findRequiredViewAsType(source, R.id.et_ass_reward_remark, "field 'et_ass_reward_remark'", ContainsEmojiEditText.class);
    target.ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.ass_deduction_score, "field 'ass_deduction_score'", ContainsEmojiEditText.class);
    target.et_ass_deduction_remark = Utils.findRequiredViewAsType(source, R.id.et_ass_deduction_remark, "field 'et_ass_deduction_remark'", ContainsEmojiEditText.class);
    target.igp_ass = Utils.findRequiredViewAsType(source, R.id.igp_ass, "field 'igp_ass'", ImageGridSelPicker.class);
    target.igp_ass_deduction = Utils.findRequiredViewAsType(source, R.id.igp_ass_deduction, "field 'igp_ass_deduction'", ImageGridSelPicker.class);
    // Both clickable views share one handler, which tells them apart by view id. The debouncing
    // listener is meant to drop extra taps that come in quick succession, such as a double tap on
    // submit.
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
    btnAbaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ased_tips, "method 'onViewClicked'");
    llAsedTipsView = view;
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
    ScoreStandardsActivity target = this.target;
    // A second call fails fast instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tt_title = null;
    target.et_let_edit = null;
    target.et_ass_remark = null;
    target.ass_reward_score = null;
    target.et_ass_reward_remark = null;
    target.ass_deduction_score = null;
    target.et_ass_deduction_remark = null;
    target.igp_ass = null;
    target.igp_ass_deduction = null;

    btnAbaBtnView.setOnClickListener(null);
    btnAbaBtnView = null;
    llAsedTipsView.setOnClickListener(null);
    llAsedTipsView = null;
  }
}
