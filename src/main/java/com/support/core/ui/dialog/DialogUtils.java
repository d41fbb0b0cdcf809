package com.support.core.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.support.core.ui.custom.LoadingDialog;

/**
 * The app's one loading dialog: showLoadingDialog shows it (replacing one still open),
 * cencelLoadingDialog closes it. Both are safe to call when nothing is shown, and after the
 * screen has gone.
 */
public class DialogUtils {

    private static LoadingDialog loadingDialog;

    public static void showLoadingDialog(Context context, String msg) {
        cencelLoadingDialog();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            loadingDialog = new LoadingDialog(context, msg);
            loadingDialog.show();
        } catch (RuntimeException e) {
            // no window for this context (e.g. the application context): nothing is shown
            loadingDialog = null;
        }
    }

    public static void cencelLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // its window is already gone
            }
            loadingDialog = null;
        }
    }
}
