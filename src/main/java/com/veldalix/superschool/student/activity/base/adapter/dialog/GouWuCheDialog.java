/*
 * Shows the dialog_gouwuche layout as a dialog pinned to the bottom of the screen and stretched to
 * the display width, with no window background drawable; it can be cancelled by the back key or an
 * outside touch, and has no other behavior.
 */
package com.veldalix.superschool.student.activity.base.adapter.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.dialog.CustomDialog;

/**
 * 功能描述：购物车
 */

public class GouWuCheDialog extends CustomDialog {
	View view;
	public GouWuCheDialog(Context context) {
		super(context, R.style.quick_option_dialog);
		initUI(context, "", true);
	}

	private void initUI(Context context, String message,boolean isCancel) {
		view = View.inflate(context, R.layout.dialog_gouwuche, null);
		setContentView(view);
		setCanceledOnTouchOutside(isCancel);
		setCancelable(isCancel);
		getWindow().setGravity(Gravity.BOTTOM);
		// Clearing the window background leaves only the inflated layout visible.
		getWindow().setBackgroundDrawable(null);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		p.width = d.getWidth();    //宽度设置为屏幕宽度
		getWindow().setAttributes(p);     //设置生效
	}
}
