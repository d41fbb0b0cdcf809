/*
 * Shows one web page, loaded from the "url" intent extra, inside a WebView. Around it sit a title
 * bar, back/forward/refresh buttons, a thin progress bar and a LoadingView overlay that switches
 * between a loading state and an error state. onCreate reads the extras, wires the toolbar and
 * overlay, and then calls initWebView. initWebView attaches a WebViewClient that routes URLs and
 * tracks load errors, and a WebChromeClient that drives progress, titles, geolocation prompts and
 * fullscreen video. Pages can call a JavaScript bridge, auth_obj, which runs a connection check
 * and can hide the WebView while it waits for a login result. The loadFailed and failedUrl fields
 * are shared by the error, login and page-finished callbacks, so the error overlay stays up over
 * the blank page that replaces a failed one.
 */
package com.melmevex.gwifi.library.functions.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;
import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;
import com.melmevex.gwifi.library.base.login.UserLoginManager;
import com.melmevex.gwifi.library.domain.CheckResult;
import com.melmevex.gwifi.library.functions.js2app.Js2AppUtil;
import com.melmevex.gwifi.library.util.AppConstants;
import com.melmevex.gwifi.library.util.AppInitializer;
import com.melmevex.gwifi.library.util.DeviceState;
import com.melmevex.gwifi.library.util.Logger;
import com.melmevex.gwifi.library.util.StringUtils;
import com.melmevex.gwifi.library.widget.LoadingView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BackWebViewActivity extends BaseActivity2 {
	/**
	 * Static and shared by every instance; it is overwritten in each onPageFinished with the
	 * cookie string for the URL that just finished.
	 */
	public static String cookies;
	/**
	 * Set in onCreateContextMenu when the long-pressed element is an image, and read by
	 * onMenuItemSelected to start the save task.
	 */
	private String imageUrl;
	private ProgressBar progressBar;
	private WebView webView;
	private RelativeLayout navLayout;
	private RelativeLayout includeBar;
	private LinearLayout linearLayout;
	private ImageView refreshUrlView;
	/**
	 * -1 for both width and height is MATCH_PARENT, so the fullscreen video container fills the
	 * decor view.
	 */
	protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(-1, -1);
	private final int titleMode = 1;
	private TextView titleText;
	private ImageView backView;
	/**
	 * Non-null only while a fullscreen custom view is showing; the back key and hideCustomView use
	 * it as that flag.
	 */
	private View customView;
	private FrameLayout customViewContainer;
	private WebChromeClient.CustomViewCallback customViewCallback;
	private ValueCallback<Uri> uploadMessage;
	private ImageView backUrlView;
	private ImageView forwardUrlView;
	/**
	 * True from a matching connection-check result in the bridge until clearAuthState resets it;
	 * while it is false, clearAuthState does nothing.
	 */
	private boolean authPending = false;
	private LoadingView loadingView;
	/**
	 * Both video helpers are created on first request by the chrome client and reused afterwards.
	 */
	private Bitmap defaultVideoPoster = null;
	private View videoLoadingView = null;
	// record page load time
	private long pageStartTime = -1;

	/**
	 * initialUrl and originalUrl both come from the "url" extra, so either becomes null when that
	 * extra is missing.
	 */
	private String initialUrl = "", originalUrl = "", pageTitle = "";
	/**
	 * 0 shows the title bar. Any other value hides the include bar and the progress bar, and stops
	 * title text updates.
	 */
	private int hiddenTitleBar = 0;
	private boolean titleReceived = false;
	/**
	 * Set by onReceivedError or a failed login, and cleared by the next onPageFinished after it
	 * has re-shown the error overlay.
	 */
	private boolean loadFailed = false;
	/**
	 * Holds the last URL that failed, so finishing that same URL again keeps the error overlay;
	 * only the retry listener resets it.
	 */
	private String failedUrl = "";
	private LoadingView.OnRetryListener retryListener;

	private Handler hideHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 1 makes the WebView INVISIBLE, which hides it but keeps its layout space;
			// onNewIntent makes it visible again.
			case 1:
				if (webView != null)
					webView.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
			}
		}
	};

	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Registered in onCreate only for the auth-success action; it ends a pending auth once
			// another component reports success.
			if (intent.getAction().equals(AppConstants.authSuccessAction)) {
				clearAuthState(initialUrl);
			}
		}
	};

	/**
	 * Exposed to page scripts as "auth_obj", so a page calls auth_obj.load() to start a connection
	 * check.
	 */
	final class AuthJsInterface {
		@JavascriptInterface
		public void load() {

			Logger.debug("auth load");
			CheckCallBack callback = new CheckCallBack() {

				@Override
				public void onResult(Object resultData) {
					Log.i("123", "AuthObj");
					CheckResult result = (CheckResult) resultData;
					// Only a result whose isGiwifi() is true continues; any other result leaves
					// the page as it is.
					if (result.isGiwifi()) {
						authPending = true;

						hideHandler.sendMessage(hideHandler.obtainMessage(1));
						// Registers the login outcome handler. A Boolean true ends the pending
						// auth, and false blanks the page and shows the error overlay.
						UserLoginManager.getInstance().setLoginCallback(new CheckCallBack() {

							@Override
							public void onResult(Object loginResult) {
								boolean isSuccess = (Boolean) loginResult;
								if (isSuccess) {
									clearAuthState(originalUrl);
								} else {
									// show error msg
									if (webView != null) {
										// The flag is set before the blank page loads, so
										// onPageFinished for that blank page shows the error
										// overlay again and then clears the flag.
										loadFailed = true;
										webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
										showErrorState();
									}
								}
							}
						});
					}
				}

			};
			AppInitializer.checkConnection(GBApplication.instance(), callback);

		}
	}

	/**
	 * A black layer that consumes every touch, so taps during fullscreen video never reach the
	 * views beneath it.
	 */
	static class FullscreenContainer extends FrameLayout {
		public FullscreenContainer(Context context) {
			super(context);
			setBackgroundColor(context.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}
	}

	/**
	 * Forces landscape, wraps the video view in a touch-absorbing container on top of the decor
	 * view, and records the view and callback for hideCustomView.
	 */
	private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		View decor = getWindow().getDecorView();
		FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
		customViewContainer = new FullscreenContainer(BackWebViewActivity.this);
		customViewContainer.addView(view, FULL_SCREEN_PARAMS);
		decorView.addView(customViewContainer, FULL_SCREEN_PARAMS);
		customView = view;
		// setFullscreen(false) sets FLAG_FULLSCREEN, so the status bar is hidden while the video
		// plays.
		setFullscreen(false);
		customViewCallback = callback;
	}

	/**
	 * The argument is inverted: true clears FLAG_FULLSCREEN and false sets it. The mask limits the
	 * change to that one flag.
	 */
	private void setFullscreen(boolean enabled) {
		int res = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(res, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * It acts only while an auth is pending: it resets the flag and then calls isLoggedIn,
	 * ignoring the result. Repeat calls from the receiver, the login callback and onResume are
	 * no-ops until the next matching check.
	 */
	private void clearAuthState(String url) {
		if (authPending) {
			authPending = false;
			DeviceState.getInstance().isLoggedIn();
		}

	}

	/**
	 * Needs includeBar to be assigned first, which onCreate does before calling this method. The
	 * back area steps back in the page history, or finishes the activity once there is none.
	 */
	private void initTitleBar() {
		if (hiddenTitleBar == 0) {
			titleText = (TextView) findViewById(R.id.web_view_title);
			backView = (ImageView) findViewById(R.id.web_view_back);
			linearLayout = (LinearLayout) findViewById(R.id.linear);
			backView.setImageResource(R.drawable.gi_back_new);
			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (webView.canGoBack()) {
						webView.goBack();
					} else
						finish();

				}
			});
		} else {
			includeBar.setVisibility(View.GONE);
		}

	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// titleText is assigned only by initTitleBar, so this method must run after it when the
		// title bar is shown.
		if (hiddenTitleBar == 0) {
			titleText.setText(pageTitle);
		}
		webView = (WebView) findViewById(R.id.webview);

		// Without this registration, a long-press would never reach onCreateContextMenu.
		registerForContextMenu(webView);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setGeolocationEnabled(true);
		// Geolocation permissions are stored in the app's private files directory.
		webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
		webView.addJavascriptInterface(new AuthJsInterface(), "auth_obj");

		if (Build.VERSION.SDK_INT >= 19) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		}

		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		// 排列方式，使网页自适应屏幕大小
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.setDownloadListener(new DownloadStartListener());

		// WebViewClient must be set BEFORE calling loadUrl!
		webView.setWebViewClient(new WebViewClient() {

			// Runs for every finished load, including the blank documents that the error paths
			// load.
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// sync cookies
				CookieManager cm = CookieManager.getInstance();
				BackWebViewActivity.cookies = cm.getCookie(url);

				if (webView == null) {
					return;
				}

				if (view != null && !StringUtils.isEmpty(view.getTitle())) {
					if (view.getTitle().indexOf("http://") != 0 && hiddenTitleBar == 0) {
						titleText.setText(view.getTitle());
					}

				}
				// The toolbar icons show whether there is history to go back to or forward to.
				if (webView.canGoBack()) {
					backUrlView.setImageResource(R.drawable.gi_web_back_icon_enable);
				} else {
					backUrlView.setImageResource(R.drawable.gi_web_back_icon);
				}
				if (webView.canGoForward()) {
					forwardUrlView.setImageResource(R.drawable.gi_web_forward_icon_enable);
				} else {
					forwardUrlView.setImageResource(R.drawable.gi_web_forward_icon);
				}
				progressBar.setVisibility(View.GONE);
				// For example, onReceivedError loads an empty document under failingUrl, and its
				// onPageFinished url equals failedUrl, so the overlay is shown again instead of
				// the blank page.
				if (loadFailed || url.equals(failedUrl)) {
					showErrorState();
					loadFailed = false;
				}

			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				pageStartTime = System.currentTimeMillis();

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				loadFailed = true;
				if (webView != null) {
					failedUrl = failingUrl;
					// Replaces the error page with an empty document. Passing failingUrl as both
					// the base URL and the history URL keeps reload and history pointed at the URL
					// that failed.
					webView.loadDataWithBaseURL(failingUrl, "", "text/html", "utf-8", failingUrl);
				}
				showErrorState();
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			// Checked in order: the Js2AppUtil hook, the two external-app schemes, then tel and
			// sms. Returning false lets the WebView load the URL itself.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Logger.debug("shouldOverrideUrlLoading:" + url);
				if (Js2AppUtil.processURL(view, url)) {
					return true;
				}

				Uri uri = Uri.parse(url);

				// These schemes are handed to an installed app. True is returned even when no app
				// handles them, so the WebView never tries to load them.
				if ("alipays".equals(uri.getScheme()) || "weixin".equals(uri.getScheme())) { // 支付宝
					try {

						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// 如果设备没有安装alipays, intent, weixin触发该异常. 直接忽略
					}
					return true;
				}

				// Decoding lets a percent-encoded prefix match; for example, "tel%3A123" becomes
				// "tel:123".
				String backUrl = Uri.decode(url);
				if (backUrl.startsWith("tel:") || backUrl.startsWith("sms:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(backUrl));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					return true;
				}

				return false;
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
				// The third argument to invoke is false, so neither an allow nor a deny answer is
				// remembered for the origin.
				showChoiceDialog("", origin + " 请求获取您的位置", "允许", "拒绝", new PositiveClickListener() {
					@Override
					public void onPositiveClick(Dialog dialog, View view) {
						dialog.dismiss();
						callback.invoke(origin, true, false);
					}
				}, new NegativeClickListener() {
					@Override
					public void onNegativeClick(Dialog dialog, View view) {
						dialog.dismiss();
						callback.invoke(origin, false, false);
					}
				});
			}

			@Override
			public void onHideCustomView() {
				hideCustomView();
				Logger.debug("hidden custom view");
			}

			// Below 100 the bar is shown only when the title bar is visible. Once progress passes
			// 5 the loading overlay hides: at 3 it stays, at 10 it goes. Any exception here is
			// swallowed.
			public void onProgressChanged(WebView view, int progress) {
				if (progress >= 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					if (progressBar.getVisibility() == View.GONE && hiddenTitleBar == 0) {
						progressBar.setVisibility(View.VISIBLE);
					}
					try {
						progressBar.setProgress(webView.getProgress());
						if (webView.getProgress() > 5) {
							hideLoading();
						}
					} catch (Exception e) {

					}

				}

			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (hiddenTitleBar == 0) {
					titleText.setText(title);
				}

				// Becomes true on the first title received and never returns to false.
				if (titleReceived == false) {
					titleReceived = true;
				}
			}

			@Override
			public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
				showCustomView(view, callback);
				Logger.debug("show custom view");
			}

			@Override
			public Bitmap getDefaultVideoPoster() {
				if (defaultVideoPoster == null) {
					defaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.gi_default_video_poster);
				}
				return defaultVideoPoster;
			}

			@Override
			public View getVideoLoadingProgressView() {
				if (videoLoadingView == null) {
					LayoutInflater inflater = LayoutInflater.from(BackWebViewActivity.this);
					videoLoadingView = inflater.inflate(R.layout.gi_video_loading_progress, null);
				}
				return videoLoadingView;
			}

		});

		// The clients are set above before this load, so the first page already gets URL routing
		// and error tracking.
		webView.loadUrl(initialUrl);
	}

	/**
	 * Called before super.onCreate. With no extras the URLs and title are null, and hiddenTitleBar
	 * defaults to 0.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();

		initialUrl = intent.getStringExtra("url");

		originalUrl = initialUrl;
		Logger.debug("url..." + initialUrl);
		pageTitle = intent.getStringExtra("title");
		hiddenTitleBar = intent.getIntExtra("hidden_title_bar", 0);

	}

	/**
	 * Does nothing unless a custom view is showing. Otherwise it restores portrait and the status
	 * bar, removes the container, and then tells the WebView through the saved callback.
	 */
	private void hideCustomView() {
		if (customView == null)
			return;
		Logger.debug("hide customview");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setFullscreen(true);

		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		decor.removeView(customViewContainer);
		customViewContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();

	}

	/**
	 * Removes every decor view and loads about:blank before finishing, so page content stops.
	 * webView must already exist.
	 */
	public void finish() {
		ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView();
		viewGroup.removeAllViews();
		webView.loadUrl("about:blank");
		super.finish();
	}

	/**
	 * Switches the overlay to the loading state; the chrome client hides it once progress passes
	 * 5.
	 */
	public void showLoading() {
		loadingView.hideErrorImage();
		loadingView.hideErrorText();
		loadingView.hideRetryButton();
		if (loadingView.isTipShown()) {
			loadingView.hideTip();
		}
		loadingView.setVisibility(View.VISIBLE);
		loadingView.showLoadingImage();
		loadingView.showLoadingText();
		loadingView.showProgress();
		loadingView.startAnimation();
	}

	/**
	 * Switches the same overlay to the error state, with the retry button that fires
	 * retryListener.
	 */
	public void showErrorState() {
		loadingView.setVisibility(View.VISIBLE);
		loadingView.hideLoadingText();
		loadingView.stopAnimation();
		loadingView.hideProgress();
		loadingView.hideLoadingImage();
		loadingView.showErrorImage();
		loadingView.showErrorText();
		loadingView.showRetryButton();
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
		loadingView.stopAnimation();
	}

	/**
	 * Request code 2 delivers the chosen file URI, or null when there is no data or the result is
	 * not OK, and then drops the callback so it is answered only once.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 2) {
			if (null == uploadMessage)
				return;
			Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
			uploadMessage.onReceiveValue(result);
			uploadMessage = null;
		}
	}

	public void onCreate(Bundle savedInstanceState) {

		// Reading the extras first means hiddenTitleBar and pageTitle are known before
		// initTitleBar and initWebView run.
		readIntentExtras();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gi_web_view_activity);
		setProgressBarVisibility(true);
		navLayout = (RelativeLayout) findViewById(R.id.nav_rl);
		backUrlView = (ImageView) findViewById(R.id.back_url);
		backUrlView.setImageResource(R.drawable.gi_back_icon);
		forwardUrlView = (ImageView) findViewById(R.id.forward_url);
		refreshUrlView = (ImageView) findViewById(R.id.refresh_url);
		includeBar = (RelativeLayout) findViewById(R.id.include);
		backUrlView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (webView.canGoBack()) {
					webView.goBack();
				}

			}
		});
		forwardUrlView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (webView.canGoForward()) {
					webView.goForward();
				}

			}
		});
		refreshUrlView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				webView.reload();

			}
		});

		initTitleBar();

		progressBar = (ProgressBar) findViewById(R.id.WebViewProgress);
		progressBar.setMax(100);
		// A hidden title bar also hides the page progress bar; onProgressChanged then never shows
		// it.
		if (hiddenTitleBar != 0) {
			progressBar.setVisibility(View.GONE);
		}

		loadingView = (LoadingView) findViewById(R.id.loading_view);
		// Clearing failedUrl before the reload stops onPageFinished from matching the old failure
		// and showing the error overlay again.
		retryListener = new LoadingView.OnRetryListener() {

			@Override
			public void onRetry(View v) {
				showLoading();
				failedUrl = "";
				webView.reload();
			}
		};

		loadingView.setOnRetryListener(retryListener);
		showLoading();
		// Paired with the unregisterReceiver call in onDestroy.
		registerReceiver(networkReceiver, new IntentFilter(AppConstants.authSuccessAction));

		IntentFilter filter = new IntentFilter();
		filter.addAction(AppConstants.netCheckResultBroadcast);

		initWebView();

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {

		if (webView == null) {
			return;
		}
		super.onCreateContextMenu(menu, view, info);
		WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
		// If there is no hit result, type stays 0, which matches neither image type, so no menu
		// item is added.
		int type = 0;
		if (hit != null) {
			type = hit.getType();
		}
		if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
			menu.add("保存图片到图库");
			// getExtra holds the image URL for both image hit types checked above.
			imageUrl = hit.getExtra();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (customView != null) {
				hideCustomView();
			} else {
				if (webView.canGoBack()) {
					webView.goBack();
				} else
					finish();
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Any menu item selection starts the save task with the last image URL recorded.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		new SaveImageTask().execute(new String[] { imageUrl });
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Makes the WebView visible again in case the bridge hid it, and loads the new URL. One second
	 * later it clears the history, so back navigation no longer returns to earlier pages.
	 */
	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);
		if (intent != null) {
			if (webView.getVisibility() != View.VISIBLE) {
				webView.setVisibility(View.VISIBLE);
			}
			webView.loadUrl(intent.getStringExtra("url"));
			webView.postDelayed(new Runnable() {

				@Override
				public void run() {
					webView.clearHistory();
				}
			}, 1000);
		}
	}

	/**
	 * getMethod throws NoSuchMethodException instead of returning null, so a missing method lands
	 * in the catch. Either way, hideCustomView still runs.
	 */
	@Override
	public void onPause() {
		super.onPause();
		try {
			if (webView.getClass().getMethod("onPause") != null) {
				webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
				hideCustomView();
				return;
			}

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		hideCustomView();
	}

	/**
	 * Restores the WebView's history from the bundle that onSaveInstanceState filled.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		webView.restoreState(bundle);
		Logger.debug("onRestoreInstanceState");
	}

	/**
	 * Uses the same reflective call for onResume, and then ends any pending auth.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			if (webView.getClass().getMethod("onResume") != null) {
				webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		clearAuthState(initialUrl);

	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		webView.saveState(bundle);
		Logger.debug("onSaveInstanceState");
	}

	/**
	 * Downloads are not fetched here; the URL goes to any app that can view it, and nothing
	 * happens if no such app exists.
	 */
	private class DownloadStartListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

			Uri uri = Uri.parse(url);
			Logger.debug("URL+.." + url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A raw AsyncTask. doInBackground casts the params to String[] and returns the saved path or
	 * null, which onPostExecute passes on.
	 */
	private class SaveImageTask extends AsyncTask {

		protected String downloadImage(String... params) {
			// SD卡上创建需要的文件夹
			File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GWIFI");
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// The current time in milliseconds names the file, so saves made in different
			// milliseconds never overwrite each other.
			Long time_name = System.currentTimeMillis();
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GWIFI", time_name + ".jpg");
			try {
				URL url = new URL(params[0]);
				HttpURLConnection conn1 = (HttpURLConnection) url.openConnection();
				conn1.setRequestMethod("GET");
				conn1.setConnectTimeout(5000);
				conn1.setReadTimeout(5000);
				InputStream stream = null;
				// Only an HTTP 200 response is read; any other status returns null and writes no
				// file.
				if (conn1.getResponseCode() == 200) {
					stream = conn1.getInputStream();
				}
				if (stream == null) {
					return null;
				}
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(file);
					byte[] buffer = new byte[4 * 1024];
					int hasRead = 0;
					while ((hasRead = stream.read(buffer)) != -1) {
						fos.write(buffer, 0, hasRead);
					}
				} finally {
					// The nested finally blocks close the file, then the stream, then the
					// connection, and each runs even if the one before it throws.
					try {
						if (fos != null) {
							fos.close();
						}
					} finally {
						try {
							stream.close();
						} finally {
							conn1.disconnect();
						}
					}
				}
				// Copies the saved file into the MediaStore and then asks the media scanner to
				// index the original file.
				MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), time_name + ".jpg", null);
				GBApplication.instance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				return file.getAbsolutePath();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached after a malformed URL or any I/O error, so the caller gets null.
			return null;
		}

		/**
		 * Only forwards to the base onPostExecute; the resulting path is not shown to the user.
		 */
		protected void finishDownload(String filePath) {
			super.onPostExecute(filePath);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return downloadImage((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			finishDownload((String) result);
		}

	}
}
