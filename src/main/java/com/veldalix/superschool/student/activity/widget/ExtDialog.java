/*
 * A full-width dialog built from dialog_base_ext that cannot be cancelled by back or outside
 * touch, preloaded with an HTML notice. Callers pass an OnBack callback through showDialog or the
 * two-argument showContent, which store it and then call show. Every show call stretches the
 * window to screen width. Each click on the cancel, OK or content text goes through onClick, which
 * fires the matching callback or opens WebActivity for the content text, then dismisses. The
 * stored callback stays in onBack across shows until another show method replaces it.
 */
package com.veldalix.superschool.student.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WebActivity;

/**
 * 校园E通
 */
public class ExtDialog extends Dialog implements View.OnClickListener {
    /**
     * Null is allowed; the buttons then only close the dialog.
     */
    protected ExtDialog.OnBack onBack;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCencel;
    private TextView tvOk;
    protected Context activity;

    /**
     * Both hooks are empty no-ops, so a subclass overrides only what it needs. onCancle answers
     * the cancel text and onConfirm answers OK.
     */
    public abstract static class OnBack {
        public void onConfirm() {
        }

        public void onCancle() {
        }
    }

    public ExtDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        // Inflated without a parent, so the root's XML layout params are dropped; requestMatch
        // sets the width instead.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_ext, null);
        initView(layoutView);
    }

    public void showDialog(ExtDialog.OnBack callback) {
        this.onBack = callback;
        show();
    }

    /**
     * 不同页面显示
     *
     * @param activity
     * @param callback
     */
    public void showDialog(Activity activity, ExtDialog.OnBack callback) {
        this.onBack = callback;
        this.activity = activity;
        show();
    }

    /**
     * Keeps the callback set earlier, so the new text still reports to the previous OnBack.
     */
    public void showContent(String content) {
        tvContent.setText(content);
        show();
    }

    public void showContent(String content, ExtDialog.OnBack callback) {
        this.onBack = callback;
        tvContent.setText(content);
        show();
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        super.show();
        // Runs after super.show, so the full-width attribute is applied to the window as shown, on
        // every show.
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCencel = view.findViewById(R.id.tv_cencel);
        tvOk = view.findViewById(R.id.tv_ok);
        // This is the default content. Either showContent overload replaces it with plain text and
        // loses the HTML styling.
        tvContent.setText(Html.fromHtml("您未选择开通E校通，该业务当前为免费办理阶段，所缴费用在离校时原款自动返回您支付账户，建议您办理开通。<font color=blue><u>业务说明</u></font>"));
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);//触摸外部不能取消
        this.setCancelable(false);//不可取消
        // The notice text is clickable too, so tapping it opens the web page and closes the
        // dialog.
        tvContent.setOnClickListener(this);
        tvCencel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cencel) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (view.getId() == R.id.tv_ok) {
            if (onBack != null) {
                onBack.onConfirm();
            }
        } else if (view.getId() == R.id.tv_content) {
            // Built on the dialog's own context. The extra keyed "ext" carries that same string as
            // its value.
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("ext", "ext");
            getContext().startActivity(intent);
        }
        // Runs after the callback returns, so a callback that calls show on this same dialog has
        // it dismissed immediately.
        dismiss();
    }
}
