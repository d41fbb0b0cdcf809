/*
 * Butter Knife binding for the submitted-assessment screen. The constructor finds each required
 * view in the source view, casts it and assigns it to the activity field of the same name. It
 * attaches a debouncing click listener only to the tips row, which forwards to onViewClicked.
 * unbind clears every field, detaches that listener and drops the target, so later access to the
 * views gives null.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

public class ScoreStandardsDetialActivity_ViewBinding implements Unbinder {
  private ScoreStandardsDetialActivity target;

  /**
   * Kept only so unbind can detach the click listener from the tips row.
   */
  private View llAsedTipsView;

  @UiThread
  public ScoreStandardsDetialActivity_ViewBinding(ScoreStandardsDetialActivity target) {
    // Uses the decor view as the lookup root, so binding must happen after the layout is set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreStandardsDetialActivity_ViewBinding(final ScoreStandardsDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. Both the edit field and the text view of each score row must therefore exist in
    // activity_score_standards_detial.
    target.tt_title = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'tt_title'", TitleView.class);
    target.et_let_edit = Utils.findRequiredViewAsType(source, R.id.et_let_edit, "field 'et_let_edit'", ContainsEmojiEditText.class);
    target.tv_let_edit = Utils.findRequiredViewAsType(source, R.id.tv_let_edit, "field 'tv_let_edit'", TextView.class);
    target.tv_ass_remark = Utils.findRequiredViewAsType(source, R.id.tv_ass_remark, "field 'tv_ass_remark'", TextView.class);
    target.et_ass_reward_score = Utils.findRequiredViewAsType(source, R.id.et_ass_reward_score, "field 'et_ass_reward_score'", ContainsEmojiEditText.class);
    target.tv_ass_reward_score = Utils.findRequiredViewAsType(source, R.id.tv_ass_reward_score, "field 'tv_ass_reward_score'", TextView.class);
    target.tv_ass_reward_remark = Utils.findRequiredViewAsType(source, R.id.tv_ass_reward_remark, "field 'tv_ass_reward_remark'", TextView.class);
    target.ll_assd_reward = Utils.findRequiredViewAsType(source, R.id.ll_assd_reward, "field 'll_assd_reward'", LinearLayout.class);
    target.et_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.et_ass_deduction_score, "field 'et_ass_deduction_score'", ContainsEmojiEditText.class);
    target.tv_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_score, "field 'tv_ass_deduction_score'", TextView.class);
    target.tv_ass_deduction_remark = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_remark, "field 'tv_ass_deduction_remark'", TextView.class);
    target.ll_assd_deduction = Utils.findRequiredViewAsType(source, R.id.ll_assd_deduction, "field 'll_assd_deduction'", LinearLayout.class);
    // Only the tips row gets a click handler; the view itself is not stored in the activity, only
    // here.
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
    ScoreStandardsDetialActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tt_title = null;
    target.et_let_edit = null;
    target.tv_let_edit = null;
    target.tv_ass_remark = null;
    target.et_ass_reward_score = null;
    target.tv_ass_reward_score = null;
    target.tv_ass_reward_remark = null;
    target.ll_assd_reward = null;
    target.et_ass_deduction_score = null;
    target.tv_ass_deduction_score = null;
    target.tv_ass_deduction_remark = null;
    target.ll_assd_deduction = null;

    llAsedTipsView.setOnClickListener(null);
    llAsedTipsView = null;
  }
}
