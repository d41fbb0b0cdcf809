package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

/**
 * This assigns llFragment and tvTotal from the decor view, so setContentView in setLayout must run
 * before ButterKnife.bind.
 */
public class SecondCreditListActivity_ViewBinding implements Unbinder {
	private SecondCreditListActivity target;

	@UiThread
	public SecondCreditListActivity_ViewBinding(SecondCreditListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SecondCreditListActivity_ViewBinding(SecondCreditListActivity target, View source) {
		this.target = target;

		target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
		target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SecondCreditListActivity target = this.target;
		// A second unbind throws. The nulled fields release the views held by the activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llFragment = null;
		target.tvTotal = null;
	}
}
