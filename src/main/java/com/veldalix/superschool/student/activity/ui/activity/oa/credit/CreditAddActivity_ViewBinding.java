/*
 * Links the application screen's views to its fields and sends clicks on the add-detail label and
 * the submit button to onViewClicked. unbind() undoes both. It keeps the two clickable views so
 * their listeners can be removed later, and clears the target so that a second unbind fails.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class CreditAddActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind(), which is how a second unbind is detected.
	 */
	private CreditAddActivity target;

	/**
	 * The two clickable views are kept only so unbind() can detach their listeners.
	 */
	private View view2131299130;
	private View view2131296467;

	@UiThread
	public CreditAddActivity_ViewBinding(CreditAddActivity target) {
		// Uses the window's decor view as the root for every view lookup.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreditAddActivity_ViewBinding(final CreditAddActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing from the layout or the view has another type.
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
		target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		// This view needs both a field and a click handler, so it is looked up once and then cast.
		view = Utils.findRequiredView(source, R.id.tv_add_detail, "field 'tvAddDetail' and method 'onViewClicked'");
		target.tvAddDetail = Utils.castView(view, R.id.tv_add_detail, "field 'tvAddDetail'", TextView.class);
		view2131299130 = view;
		// The debouncing listener drops a second click that comes too soon, so one tap cannot
		// start two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
		target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
		view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
		view2131296467 = view;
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
		CreditAddActivity target = this.target;
		// Calling unbind() twice throws instead of clearing fields silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNumber = null;
		target.tvName = null;
		target.tvTel = null;
		target.tvDept = null;
		target.tvMajor = null;
		target.tvTime = null;
		target.tvScore = null;
		target.tvAddDetail = null;
		target.tvEmpty = null;
		target.lvDetail = null;
		target.btnSub = null;

		// Detaching the listeners stops clicks on dead views from reaching a finished activity.
		view2131299130.setOnClickListener(null);
		view2131299130 = null;
		view2131296467.setOnClickListener(null);
		view2131296467 = null;
	}
}
