/*
 * Shows a modal dialog with no title bar, holding a message that is set by the constructor and can
 * be changed later with setMessage.
 */
package com.support.core.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

/**
 * A small modal dialog with a spinner and a message (res/layout/support_loading_dialog.xml).
 */
public class LoadingDialog extends Dialog {

    private final TextView textView;

    public LoadingDialog(Context context, String msg) {
        super(context);
        // Android requires window features to be requested before setContentView adds content, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.support_loading_dialog);
        textView = (TextView) findViewById(R.id.support_loading_text);
        // Taps outside the dialog leave it open.
        setCanceledOnTouchOutside(false);
        setMessage(msg);
    }

    public void setMessage(String msg) {
        // A null message shows as empty text.
        textView.setText(msg == null ? "" : msg);
    }
}
