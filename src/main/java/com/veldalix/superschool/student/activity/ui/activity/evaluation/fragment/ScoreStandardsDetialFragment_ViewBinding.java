/*
 * Connects ScoreStandardsDetialFragment's eleven annotated view fields and its click handler to
 * views in its layout, and releases them on unbind. The constructor looks up each view by id and
 * casts it to the field's type, then puts a debouncing click listener on the tips view that
 * forwards to onViewClicked. unbind must be called exactly once: it clears the target, nulls every
 * field and removes the listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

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

public class ScoreStandardsDetialFragment_ViewBinding implements Unbinder {
  private ScoreStandardsDetialFragment target;

  /**
   * The tips view is kept so that unbind can detach the listener from the same view it was set on.
   */
  private View view2131297761;

  @UiThread
  public ScoreStandardsDetialFragment_ViewBinding(final ScoreStandardsDetialFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type. The
    // quoted text names the field in the error message.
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
    view = Utils.findRequiredView(source, R.id.ll_ased_tips, "method 'onViewClicked'");
    view2131297761 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap starts the web page
    // only once.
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
    ScoreStandardsDetialFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After onDestroyView these fields read null, so any fragment code that runs once the view is
    // gone must not use them.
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

    // Removing the listener stops the tips view from calling back into the fragment after unbind.
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
  }
}
