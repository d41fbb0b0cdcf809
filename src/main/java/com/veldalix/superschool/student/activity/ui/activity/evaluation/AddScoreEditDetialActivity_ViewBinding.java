/*
 * Connects AddScoreEditDetialActivity's annotated fields to its layout's views using ButterKnife,
 * and routes clicks on the tips row to onViewClicked through a debouncing listener. Each lookup
 * throws if its view is missing or has the wrong type. unbind nulls the fields and removes the
 * listener, and it rejects a second call.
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

public class AddScoreEditDetialActivity_ViewBinding implements Unbinder {
	private AddScoreEditDetialActivity target;

	private View view2131297773;

	@UiThread
	public AddScoreEditDetialActivity_ViewBinding(AddScoreEditDetialActivity target) {
		// When no root view is given, views are searched from the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddScoreEditDetialActivity_ViewBinding(final AddScoreEditDetialActivity target, View source) {
		this.target = target;

		View view;
		target.tit_title = Utils.findRequiredViewAsType(source, R.id.tit_title, "field 'tit_title'", TitleView.class);
		target.et_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.et_ass_deduction_score, "field 'et_ass_deduction_score'", ContainsEmojiEditText.class);
		target.tv_ass_deduction_score = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_score, "field 'tv_ass_deduction_score'", TextView.class);
		target.tv_ass_deduction_remark = Utils.findRequiredViewAsType(source, R.id.tv_ass_deduction_remark, "field 'tv_ass_deduction_remark'", TextView.class);
		target.ll_assd_deduction = Utils.findRequiredViewAsType(source, R.id.ll_assd_deduction, "field 'll_assd_deduction'", LinearLayout.class);
		// Only the tips row gets a click listener, and its view is kept so that unbind can remove
		// it.
		view = Utils.findRequiredView(source, R.id.ll_ased_tips, "method 'onViewClicked'");
		view2131297773 = view;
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
		AddScoreEditDetialActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind throw instead of clearing the fields twice.
		this.target = null;

		target.tit_title = null;
		target.et_ass_deduction_score = null;
		target.tv_ass_deduction_score = null;
		target.tv_ass_deduction_remark = null;
		target.ll_assd_deduction = null;

		// Removing the listener stops further clicks from reaching the released activity.
		view2131297773.setOnClickListener(null);
		view2131297773 = null;
	}
}
