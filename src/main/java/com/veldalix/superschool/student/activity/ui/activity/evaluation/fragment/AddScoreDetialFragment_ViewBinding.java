/*
 * Connects AddScoreDetialFragment's annotated view fields and click handler to views in its
 * layout, and clears them again on unbind. The constructor looks up each required view by id,
 * casts it to the field's type, and puts a debouncing click listener on the tips view that
 * forwards to onViewClicked. unbind nulls the fields and removes that listener.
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

public class AddScoreDetialFragment_ViewBinding implements Unbinder {
  private AddScoreDetialFragment target;

  /**
   * The tips view is kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131297761;

  @UiThread
  public AddScoreDetialFragment_ViewBinding(final AddScoreDetialFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the quoted text names the field in the
    // error.
    target.et_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.et_ass_deduction_score, "field 'et_ass_deduction_score'", ContainsEmojiEditText.class);
    target.tv_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_score, "field 'tv_ass_deduction_score'", TextView.class);
    target.tv_ass_deduction_remark = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_remark, "field 'tv_ass_deduction_remark'", TextView.class);
    target.ll_assd_deduction = Utils.findRequiredViewAsType(source, R.id.ll_assd_deduction, "field 'll_assd_deduction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ased_tips, "method 'onViewClicked'");
    view2131297761 = view;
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
    AddScoreDetialFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ass_deduction_score = null;
    target.tv_ass_deduction_score = null;
    target.tv_ass_deduction_remark = null;
    target.ll_assd_deduction = null;

    view2131297761.setOnClickListener(null);
    view2131297761 = null;
  }
}
