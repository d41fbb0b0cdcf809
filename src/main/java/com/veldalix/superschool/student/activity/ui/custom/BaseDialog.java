package com.veldalix.superschool.student.activity.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the app's small dialogs: a subclass inflates its layout in init() and hands it to
 * initView, which binds its views and clicks; buttons answer through onBack.
 */
public class BaseDialog extends Dialog {

    protected OnBack onBack;

    public BaseDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        init();
    }

    /**
     * Subclasses build their content here (after calling super.init()).
     */
    protected void init() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the view as the dialog's content and binds the subclass's views and clicks to it.
     */
    protected void initView(View view) {
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Keeps the callback for the buttons, then shows the dialog. A null callback is allowed.
     */
    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    public void showDialog(Activity activity, OnBack onBack) {
        showDialog(onBack);
    }

    /**
     * The dialog's answers; each is empty by default, so callers override only what they need.
     */
    public static abstract class OnBack {
        public void onConfirm() {
        }

        public void onConfirm(String msg) {
        }

        public void onCancle() {
        }
    }
}
