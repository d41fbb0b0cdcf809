/*
 * Builds a two-button dialog on the same pattern as ExitDialog, but from its own layout and with
 * the view tv_xysh as the second button. The setters change the texts, and showDialog stores the
 * OnBack callback and shows the window, whose width is reset on every show. A press on either
 * button only forwards to the callback, and the dialog stays open until something calls dismiss.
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

public class ExitKownDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvXysh;
    private TextView tv_title;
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

    /**
     * Despite its name, this sets the text of tvXysh, the view whose press triggers onCancle.
     */
    public void tvCancle(String itemName) {
        if (tvXysh != null)
            tvXysh.setText(itemName);
    }

    public void tvTitle(String itemName) {
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(itemName);
        }
    }

    public ExitKownDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.dialog_base_kone_exit, null);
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
        super.show();
        // The width is applied after the window is shown, and again on each later show.
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is LKScreenUtil's screen width minus whatever dp2px(60) returns.
        lp.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60);
        dialogWindow.setAttributes(lp);
    }

    protected void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        tvXysh = view.findViewById(R.id.tv_xysh);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tv_title = view.findViewById(R.id.tv_title);
        tvXysh.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // The back key and outside touches are ignored, so the dialog closes only when code calls
        // dismiss.
        setCancelable(false);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Nothing in this handler dismisses, so a callback that wants the dialog closed must call
     * dismiss itself. With no callback set, a press has no visible effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_xysh) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (onBack != null) {
                onBack.onConfirm();
            }

        }
    }

    /**
     * Both hooks default to empty bodies; the lone semicolons are empty declarations and have no
     * effect.
     */
    public static abstract class OnBack {
        public void onConfirm() {
        }

        ;

        public void onCancle() {
        }

        ;
    }
}
