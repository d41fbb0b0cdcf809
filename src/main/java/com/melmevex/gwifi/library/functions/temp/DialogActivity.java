/*
 * Activity that reads its title, content, button texts and type from the launching intent and lays
 * them out in the same gi_common_dialog layout BaseActivity2 uses for dialogs. Both buttons only
 * finish the activity, so it reports no choice back to whoever started it.
 */
package com.melmevex.gwifi.library.functions.temp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;

/**
 * A notice shown as a dialog over any screen (UserLoginManager.startDialogActivity). Extras title,
 * content, positiveText, negativeText and type: 1 a message with one button, 2 a notice with two.
 */
public class DialogActivity extends BaseActivity2 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gi_common_dialog);
		String title = getIntent().getStringExtra("title");
		String positiveText = getIntent().getStringExtra("positiveText");
		String negativeText = getIntent().getStringExtra("negativeText");
		// A missing type defaults to 1, a single button; any value other than 2 hides the cancel
		// button.
		int type = getIntent().getIntExtra("type", 1);

		TextView titleView = (TextView) findViewById(R.id.dialog_title);
		titleView.setText(title);
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));

		// Shared by both buttons, so whichever is pressed the result is the same: the activity
		// closes.
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		Button okBtn = (Button) findViewById(R.id.okBtn);
		okBtn.setText(TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
		okBtn.setOnClickListener(close);
		Button cancelBtn = (Button) findViewById(R.id.cancleBtn);
		if (type == 2) {
			cancelBtn.setText(TextUtils.isEmpty(negativeText) ? "取消" : negativeText);
			cancelBtn.setOnClickListener(close);
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
	}
}
