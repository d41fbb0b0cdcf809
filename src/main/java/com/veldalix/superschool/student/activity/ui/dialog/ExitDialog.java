/*
 * Shows a two-button confirm/cancel dialog whose texts the caller can replace, and reports the
 * pressed button through an OnBack callback. The constructor inflates the layout and wires both
 * buttons, so the setters work as soon as the dialog is built. showDialog stores the callback and
 * shows the window, which is resized on every show. Each button press calls the matching callback,
 * if one is set, and then dismisses.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.utils.LKScreenUtil;

public class ExitDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancle;
    private TextView tv_title;
    /**
     * Set only by showDialog; null when plain show() is used, in which case a button press just
     * dismisses.
     */
    protected OnBack onBack;
    protected Context activity;
    public void setContent(String content) {
        if (tvContent != null)
            tvContent.setText(content);
    }
    public void tvConfirm(String itemName) {
        if (tvConfirm != null)
            tvConfirm.setText(itemName);
    }
    public void tvCancle(String itemName) {
        if (tvCancle != null)
            tvCancle.setText(itemName);
    }
    /**
     * Makes the title view visible before setting its text, so the title appears whatever
     * visibility the layout gives it.
     */
    public void tvTitle(String itemName) {
        if (tv_title != null)
        {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(itemName);
        }
    }
    public ExitDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.dialog_real_name_base_exit, null);
        initView(layout);
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }
    public void showDialog(Activity activity, OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();
    }

    public void setConformBg(Drawable drawable) {
        if (tvConfirm != null)
            tvConfirm.setBackground(drawable);
    }

    @Override
    public void show() {
        // The width is applied after super.show() and on every show, so the dialog is resized each
        // time it appears.
        super.show();
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is LKScreenUtil's screen width minus whatever dp2px(60) returns; the height
        // keeps the value the window attributes already hold.
        lp.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60);
        dialogWindow.setAttributes(lp);
    }

    protected void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tv_title = view.findViewById(R.id.tv_title);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setContentView(view);
        // With both flags off, neither an outside touch nor the back key closes the dialog, so the
        // two buttons are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view reaches the dismiss below, even one matching neither id, and the
        // callback always runs before the dialog closes.
        if (v.getId() == R.id.tv_cancle) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (onBack != null) {
                onBack.onConfirm();
            }
        }
        dismiss();
    }

    /**
     * Both hooks have empty bodies, so a caller overrides only the one it needs.
     */
    public static abstract class OnBack {
        public void onConfirm(){};
        public void onCancle(){};
    }
}
