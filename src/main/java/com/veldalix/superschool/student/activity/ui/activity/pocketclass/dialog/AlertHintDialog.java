/*
 * Builds a small input dialog around one inflated layout: builder() inflates it, finds the title,
 * the text field and the two buttons, hides both buttons and wraps the view in an untitled Dialog.
 * The chained setters then fill those views, so each must come after builder(); before it the view
 * fields are null and the call throws a NullPointerException. A button appears only once its
 * setter is called, and a click on it runs the caller's listener and then dismisses the dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

/**
 * Input dialog: a title, a hint (setMessage) over one text field, and two buttons. getCode()
 * returns what the user typed (the class sign-in code, the 4-digit pick-up code). Call builder()
 * first; a button's listener runs before the dialog closes.
 */
public class AlertHintDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private EditText et_code;
    private Button btn_pos;
    private Button btn_neg;

    public AlertHintDialog(Context context) {
        this.context = context;
    }

    public AlertHintDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.pocket_code_dialog, null);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        et_code = (EditText) view.findViewById(R.id.et_code);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        // Both buttons start hidden, so a dialog shows only the buttons a caller set.
        btn_pos.setVisibility(View.GONE);
        btn_neg.setVisibility(View.GONE);
        dialog = new Dialog(context);
        // Android requires this request before setContentView; if it is made after, the call
        // fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertHintDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public AlertHintDialog setMessage(String msg) {
        et_code.setHint(msg);
        return this;
    }

    /**
     * Leading and trailing spaces are dropped, and an untouched field gives an empty string.
     */
    public String getCode() {
        return et_code.getText().toString().trim();
    }

    public AlertHintDialog setPositiveButton(String str, final View.OnClickListener listener) {
        // A null or empty label falls back to the default text.
        return setButton(btn_pos, TextUtils.isEmpty(str) ? "确定" : str, listener);
    }

    public AlertHintDialog setNegativeButton(String str, final View.OnClickListener listener) {
        return setButton(btn_neg, TextUtils.isEmpty(str) ? "取消" : str, listener);
    }

    private AlertHintDialog setButton(Button btn, String str, final View.OnClickListener listener) {
        btn.setText(str);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal comes after the listener, so the listener can still call getCode()
                // while the dialog is open; every click closes the dialog, whatever the listener
                // did.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }
}
