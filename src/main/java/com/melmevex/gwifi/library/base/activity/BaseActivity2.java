/*
 * Base activity that registers each screen with GBApplication from onCreate until onDestroy, and
 * gives subclasses a reused loading dialog, toasts and custom dialogs. The static helpers use the
 * application context instead of an activity, so they work from code that has no screen at hand,
 * which is why openWebPage adds FLAG_ACTIVITY_NEW_TASK. The three dialog methods all build the
 * same gi_common_dialog layout through buildDialog and differ only in which callbacks they wire
 * and whether the cancel button shows.
 */
package com.melmevex.gwifi.library.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.functions.webview.BackWebViewActivity;
import com.melmevex.gwifi.library.util.CommonMsg;
import com.melmevex.gwifi.library.util.ResultCodes;

/**
 * Base of the SDK's screens: joins GBApplication's task stack while it lives, and offers the
 * toasts, loading and dialogs the SDK shows on its current screen.
 */
public class BaseActivity2 extends Activity {

	/**
	 * Created on the first showLoading and kept for the activity's life; hideLoading only
	 * dismisses it, so later calls reuse it with a new message.
	 */
	private ProgressDialog loadingDialog;

	public interface DialogClickListener {
		void onClick(Dialog dialog, View view);
	}

	public interface PositiveClickListener {
		void onPositiveClick(Dialog dialog, View view);
	}

	public interface NegativeClickListener {
		void onNegativeClick(Dialog dialog, View view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration comes after super.onCreate and removal before super.onDestroy, so the stack
		// holds this activity only while it is live.
		GBApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		GBApplication.getInstance().removeActivity(this);
		super.onDestroy();
	}

	public static void showToast(String msg) {
		// Uses the application context, so the toast still shows after the calling activity has
		// finished; it must be called on a thread with a Looper, normally the main thread.
		Toast.makeText(GBApplication.instance(), msg, Toast.LENGTH_SHORT).show();
	}

	public static boolean isResultOk(CommonMsg msg) {
		return ResultCodes.isSuccess(msg);
	}

	/**
	 * Opens url in the SDK's web screen with its title bar.
	 */
	public static void openUrl(String url, String title) {
		openWebPage(url, title, 0);
	}

	/**
	 * Opens url in the SDK's web screen; hiddenTitleBar 1 hides its title bar.
	 */
	public static void openWebPage(String url, String title, int hiddenTitleBar) {
		Context context = GBApplication.instance();
		Intent intent = new Intent(context, BackWebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("hidden_title_bar", hiddenTitleBar);
		// The application context is not an activity, so without this flag startActivity throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void showLoading(String msg) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			// Not cancelable: back cannot close it, so each showLoading needs a matching
			// hideLoading.
			loadingDialog.setCancelable(false);
		}
		loadingDialog.setMessage(msg);
		loadingDialog.show();
	}

	public void hideLoading() {
		// Does nothing when showLoading was never called or the dialog is already gone.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Shows the portal's error: its message, or the text of its result code.
	 */
	public void handleErrorResult(String requestUrl, CommonMsg msg) {
		// Subclasses can override this to react per request; this default only toasts the text
		// ResultCodes picks for msg.
		showToast(ResultCodes.getResultMessage(msg));
	}

	private Dialog buildDialog(String title, String content, String positiveText, String negativeText,
			final View.OnClickListener positive, final View.OnClickListener negative) {
		// The dialog belongs to this activity's window, so it can only be shown while the activity
		// is alive.
		final Dialog dialog = new Dialog(this, R.style.gi_login_dialog);
		dialog.setContentView(R.layout.gi_common_dialog);
		TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
		titleView.setText(title);
		// An empty or null title hides the title row rather than leaving a blank line.
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		((TextView) dialog.findViewById(R.id.content)).setText(content);
		Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
		// Empty or null button text falls back to the fixed defaults, e.g. positiveText "" shows
		// 确定.
		okBtn.setText(TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
		okBtn.setOnClickListener(positive);
		Button cancelBtn = (Button) dialog.findViewById(R.id.cancleBtn);
		// A null negative listener is how single-button dialogs are made: the cancel button is
		// hidden and negativeText is ignored.
		if (negative == null) {
			cancelBtn.setVisibility(View.GONE);
		} else {
			cancelBtn.setText(TextUtils.isEmpty(negativeText) ? "取消" : negativeText);
			cancelBtn.setOnClickListener(negative);
		}
		return dialog;
	}

	public void showAlertDialog(String title, String content, String buttonText, final DialogClickListener listener,
			DialogInterface.OnCancelListener cancelListener) {
		// The one-element array lets the anonymous listener reach the dialog, which is only
		// assigned after buildDialog returns and so cannot be a final local captured at creation.
		final Dialog[] holder = new Dialog[1];
		holder[0] = buildDialog(title, content, buttonText, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is not dismissed for the caller; the listener gets it and must
				// dismiss it itself, and listener must be non-null or the click throws.
				listener.onClick(holder[0], v);
			}
		}, null);
		holder[0].setOnCancelListener(cancelListener);
		holder[0].show();
	}

	public void showConfirmDialog(String title, String content, String positiveText, String negativeText,
			final DialogClickListener positive, final DialogClickListener negative, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		final Dialog[] holder = new Dialog[1];
		holder[0] = buildDialog(title, content, positiveText, negativeText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both listeners must be non-null here: the negative one is always wrapped, so the
				// cancel button always shows.
				positive.onClick(holder[0], v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				negative.onClick(holder[0], v);
			}
		});
		// With cancelable false, back and outside taps cannot close the dialog, so cancelListener
		// never fires.
		holder[0].setCancelable(cancelable);
		holder[0].setOnCancelListener(cancelListener);
		holder[0].show();
	}

	public void showChoiceDialog(String title, String content, String positiveText, String negativeText,
			final PositiveClickListener positive, final NegativeClickListener negative) {
		final Dialog[] holder = new Dialog[1];
		holder[0] = buildDialog(title, content, positiveText, negativeText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike showConfirmDialog, this keeps the Dialog's default cancelable state and
				// sets no cancel listener.
				positive.onPositiveClick(holder[0], v);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				negative.onNegativeClick(holder[0], v);
			}
		});
		holder[0].show();
	}
}
