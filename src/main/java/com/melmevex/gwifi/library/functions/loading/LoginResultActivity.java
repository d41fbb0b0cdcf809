package com.melmevex.gwifi.library.functions.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;

/**
 * The page after a portal login that the portal gives a text for (extra showText).
 */
public class LoginResultActivity extends BaseActivity2 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gi_login_result);
		((TextView) findViewById(R.id.login_success)).setText(getIntent().getStringExtra("showText"));
		findViewById(R.id.login_result_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
