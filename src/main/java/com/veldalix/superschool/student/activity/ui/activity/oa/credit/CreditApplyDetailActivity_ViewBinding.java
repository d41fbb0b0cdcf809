/*
 * Connects CreditApplyDetailActivity's annotated view fields to views in its layout and releases
 * them again. ButterKnife.bind in the activity's init creates it from the activity, and unbind
 * clears every field it set.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class CreditApplyDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null afterwards marks the binding as cleared.
	 */
	private CreditApplyDetailActivity target;

	@UiThread
	public CreditApplyDetailActivity_ViewBinding(CreditApplyDetailActivity target) {
		// Looks views up under the window's decor view, which contains the whole content set by
		// setLayout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreditApplyDetailActivity_ViewBinding(CreditApplyDetailActivity target, View source) {
		this.target = target;

		// Each lookup finds the view by id and casts it to the field type. findRequiredViewAsType
		// throws an exception naming the field when the id is absent or the type differs, so the
		// layout and the fields must stay in step.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
		target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
		target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
		target.tvPracticeDes = Utils.findRequiredViewAsType(source, R.id.tv_practice_des, "field 'tvPracticeDes'", TextView.class);
		target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
		target.layImgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'layImgpack'", ImageGridSelPicker.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.llApplyTime = Utils.findRequiredViewAsType(source, R.id.ll_apply_time, "field 'llApplyTime'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the target before clearing it, so a second unbind call throws instead of running
		// twice.
		CreditApplyDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field drops the activity's references to its views once unbinding is done.
		target.tvTime = null;
		target.tvClass = null;
		target.tvContent = null;
		target.tvLevel = null;
		target.tvDes = null;
		target.tvScore = null;
		target.tvReason = null;
		target.tvSelectTime = null;
		target.tvPracticeDes = null;
		target.llReason = null;
		target.layImgpack = null;
		target.tvState = null;
		target.llApplyTime = null;
	}
}
