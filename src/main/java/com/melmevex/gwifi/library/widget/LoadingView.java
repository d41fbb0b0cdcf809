/*
 * Shows a page's loading or load-failed state in a vertical LinearLayout that is filled from an
 * inflated layout. The constructors inflate that layout and look up each child view once. The show
 * and hide methods only switch a single view between VISIBLE and GONE, so the caller chooses which
 * mix appears. startAnimation spins the loading image until stopAnimation clears it. A tap on the
 * retry button goes to whichever OnRetryListener is set at the moment of the tap.
 */
package com.melmevex.gwifi.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.melmevex.gwifi.library.R;

/**
 * The loading / load-failed cover of a page: a turning loading image with its text and progress,
 * or an error image and text with a retry button that calls the OnRetryListener.
 */
public class LoadingView extends LinearLayout {

	/**
	 * Called with the tapped retry button as v.
	 */
	public interface OnRetryListener {
		void onRetry(View v);
	}

	private View loadingImage;
	private View loadingText;
	private View progress;
	private View errorImage;
	private View errorText;
	private View retryButton;
	private View tip;
	/**
	 * Read when the tap happens, so a listener set after construction still gets taps, and null
	 * makes the button do nothing.
	 */
	private OnRetryListener retryListener;

	public LoadingView(Context context) {
		super(context);
		init(context);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		// attachToRoot is true, so the layout's views become children of this view and the
		// findViewById calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.gi_check_reload_layout_new, this, true);
		loadingImage = findViewById(R.id.loading_icon);
		loadingText = findViewById(R.id.loading_point);
		progress = findViewById(R.id.progress_bar);
		errorImage = findViewById(R.id.loading_icon_error);
		errorText = findViewById(R.id.loading_tv_error);
		retryButton = findViewById(R.id.loading_btn_error);
		tip = findViewById(R.id.failed_load_text);
		retryButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (retryListener != null) {
					retryListener.onRetry(v);
				}
			}
		});
	}

	public void setOnRetryListener(OnRetryListener listener) {
		retryListener = listener;
	}

	/**
	 * One full turn about the image's centre each second, repeated without end at constant speed;
	 * calling it again replaces the running animation on the image.
	 */
	public void startAnimation() {
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		loadingImage.startAnimation(rotate);
	}

	public void stopAnimation() {
		// The image stays visible after this; hideLoadingImage is what removes it.
		loadingImage.clearAnimation();
	}

	public boolean isTipShown() {
		return tip.getVisibility() == VISIBLE;
	}

	public void hideTip() {
		// GONE rather than INVISIBLE, so the hidden view takes no space in the vertical layout.
		tip.setVisibility(GONE);
	}

	public void showLoadingImage() {
		loadingImage.setVisibility(VISIBLE);
	}

	public void hideLoadingImage() {
		loadingImage.setVisibility(GONE);
	}

	public void showLoadingText() {
		loadingText.setVisibility(VISIBLE);
	}

	public void hideLoadingText() {
		loadingText.setVisibility(GONE);
	}

	public void showProgress() {
		progress.setVisibility(VISIBLE);
	}

	public void hideProgress() {
		progress.setVisibility(GONE);
	}

	public void showErrorImage() {
		errorImage.setVisibility(VISIBLE);
	}

	public void hideErrorImage() {
		errorImage.setVisibility(GONE);
	}

	public void showErrorText() {
		errorText.setVisibility(VISIBLE);
	}

	public void hideErrorText() {
		errorText.setVisibility(GONE);
	}

	public void showRetryButton() {
		retryButton.setVisibility(VISIBLE);
	}

	public void hideRetryButton() {
		retryButton.setVisibility(GONE);
	}
}
