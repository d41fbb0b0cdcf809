/*
 * Binds EvaluateInfoActivity's view fields to the views with the matching ids under a root view,
 * and routes clicks on the submit button to onViewClicked. The constructor does all of the
 * lookups, and unbind reverses them. Lookups fail at bind time if a required view is missing or
 * has the wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class EvaluateInfoActivity_ViewBinding implements Unbinder {
	private EvaluateInfoActivity target;

	/**
	 * Holds the submit button so unbind can detach its click listener.
	 */
	private View view2131296467;

	@UiThread
	public EvaluateInfoActivity_ViewBinding(EvaluateInfoActivity target) {
		// With no root given, views are looked up under the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EvaluateInfoActivity_ViewBinding(final EvaluateInfoActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.tvEditPerson = Utils.findRequiredViewAsType(source, R.id.tv_edit_person, "field 'tvEditPerson'", TextView.class);
		target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
		target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
		target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", NoScrollListView.class);
		target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
		view2131296467 = view;
		// The debouncing listener calls onViewClicked, so fast repeat taps do not each start a
		// submit.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EvaluateInfoActivity target = this.target;
		// A second unbind throws, because target was set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvYear = null;
		target.tvEndTime = null;
		target.tvEditPerson = null;
		target.tvEvaluateName = null;
		target.llEvaluate = null;
		target.lvEvaluate = null;
		target.etRemark = null;
		target.btnSub = null;
		target.tvEvaluateTitle = null;

		// Clearing the listener drops the listener's reference to the activity before the field
		// itself is released.
		view2131296467.setOnClickListener(null);
		view2131296467 = null;
	}
}
