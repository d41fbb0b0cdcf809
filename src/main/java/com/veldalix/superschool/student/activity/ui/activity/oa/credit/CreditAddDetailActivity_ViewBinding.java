/*
 * Links the detail-entry screen's pickers, text fields, image grid and labels to their fields, and
 * sends submit clicks to onViewClicked. unbind() clears those fields, detaches the button listener
 * and marks the binding as cleared.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class CreditAddDetailActivity_ViewBinding implements Unbinder {
	private CreditAddDetailActivity target;

	/**
	 * Only the submit button is kept, so unbind() can detach its listener.
	 */
	private View view2131296467;

	@UiThread
	public CreditAddDetailActivity_ViewBinding(CreditAddDetailActivity target) {
		// Every lookup starts from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreditAddDetailActivity_ViewBinding(final CreditAddDetailActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view is not the expected picker or widget
		// type.
		target.lpClass = Utils.findRequiredViewAsType(source, R.id.lp_class, "field 'lpClass'", LableWheelPicker.class);
		target.lpContent = Utils.findRequiredViewAsType(source, R.id.lp_content, "field 'lpContent'", LableWheelPicker.class);
		target.lpLevel = Utils.findRequiredViewAsType(source, R.id.lp_level, "field 'lpLevel'", LableWheelPicker.class);
		target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.lpSelectTime = Utils.findRequiredViewAsType(source, R.id.lp_select_time, "field 'lpSelectTime'", LableDatePicker.class);
		target.etPracticeDes = Utils.findRequiredViewAsType(source, R.id.et_practice_des, "field 'etPracticeDes'", EditText.class);
		target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
		view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
		view2131296467 = view;
		// Debouncing drops a quick second tap, which could otherwise start a second upload.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The handler takes no view argument, so the clicked view is not passed on.
				target.onViewClicked();
			}
		});
		// The person label is bound after the button. Lookup order does not matter here because
		// each field is found by id.
		target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CreditAddDetailActivity target = this.target;
		// A second call throws because the target was set to null on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lpClass = null;
		target.lpContent = null;
		target.lpLevel = null;
		target.etDes = null;
		target.tvScore = null;
		target.lpSelectTime = null;
		target.etPracticeDes = null;
		target.layImgpack = null;
		target.btnSub = null;
		target.tvPerson = null;

		// Detaching the listener stops late clicks from reaching a destroyed activity.
		view2131296467.setOnClickListener(null);
		view2131296467 = null;
	}
}
