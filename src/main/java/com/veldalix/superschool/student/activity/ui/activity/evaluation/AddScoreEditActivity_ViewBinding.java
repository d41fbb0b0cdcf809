/*
 * Connects AddScoreEditActivity's annotated fields and click handler to the views of its layout
 * using ButterKnife. The constructor looks up each required view by id and casts it to the field's
 * type. Clicks on the submit button and the tips row are routed to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners and may be called only once.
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

public class AddScoreEditActivity_ViewBinding implements Unbinder {
	private AddScoreEditActivity target;

	private View view2131296391;
	private View view2131297773;

	@UiThread
	public AddScoreEditActivity_ViewBinding(AddScoreEditActivity target) {
		// When no root view is given, views are searched from the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddScoreEditActivity_ViewBinding(final AddScoreEditActivity target, View source) {
		this.target = target;

		View view;
		target.tit_title = Utils.findRequiredViewAsType(source, R.id.tit_title, "field 'tit_title'", TitleView.class);
		target.ass_reward_score = Utils.findRequiredViewAsType(source, R.id.ass_reward_score, "field 'ass_reward_score'", ContainsEmojiEditText.class);
		target.et_ass_reward_remark = Utils.findRequiredViewAsType(source, R.id.et_ass_reward_remark, "field 'et_ass_reward_remark'", ContainsEmojiEditText.class);
		target.igp_ass = Utils.findRequiredViewAsType(source, R.id.igp_ass, "field 'igp_ass'", ImageGridSelPicker.class);
		// The button view is kept in a field so that unbind can later detach its listener.
		view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
		view2131296391 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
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
		AddScoreEditActivity target = this.target;
		// A second unbind call fails here, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tit_title = null;
		target.ass_reward_score = null;
		target.et_ass_reward_remark = null;
		target.igp_ass = null;

		// Detaching the listeners stops further clicks from reaching the released activity.
		view2131296391.setOnClickListener(null);
		view2131296391 = null;
		view2131297773.setOnClickListener(null);
		view2131297773 = null;
	}
}
