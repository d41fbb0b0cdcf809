package com.support.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of the app's own dialogs: a Dialog with the given theme.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
