/*
 * Adds its own horizontal ProgressBar as a child view and installs a WebChromeClient whose
 * progress callback feeds showProgress. showProgress hides the bar at 100 and, below that, shows
 * it again and moves it.
 */
package lib.goaltall.core.base.ui.sonic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge while a page loads.
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The height of 6 is in pixels, which keeps the bar thin, and the bar spans the full width
        // of the view.
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        progressbar.setMax(100);
        addView(progressbar);
        // Because the constructor installs this client, a later setWebChromeClient call on the
        // view replaces it and the bar stops moving.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** Shows the load progress (0-100); the bar goes away at 100. */
    public void showProgress(int newProgress) {
        if (newProgress >= 100) {
            progressbar.setVisibility(GONE);
        } else {
            // A new load after a finished one reports values below 100 again, so the bar hidden at
            // 100 is made visible here.
            if (progressbar.getVisibility() == GONE) {
                progressbar.setVisibility(VISIBLE);
            }
            progressbar.setProgress(newProgress);
        }
    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }
}
