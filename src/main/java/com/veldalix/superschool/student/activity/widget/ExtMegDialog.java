/*
 * A full-width, non-cancelable two-button message dialog inflated from dialog_base_msg_ext;
 * callers can rewrite its title, content and button labels. The showTitle, showCencel and showOk
 * setters and the one-argument showContent only change text and do not open the dialog. Callers
 * therefore set text first, then call showDialog or the two-argument showContent, which store the
 * OnBack callback and show. onClick fires onCancle or onConfirm for the matching button and
 * dismisses on every click, including taps on the content text, which fire no callback.
 */
package com.veldalix.superschool.student.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

/**
 * 校园E通
 */
public class ExtMegDialog extends Dialog implements View.OnClickListener {
    /**
     * Null is allowed; clicks then only close the dialog.
     */
    protected ExtMegDialog.OnBack onBack;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCencel;
    private TextView tvOk;
    protected Context activity;

    /**
     * The empty default bodies let a caller override only the button it cares about.
     */
    public abstract static class OnBack {
        public void onConfirm() {
        }

        public void onCancle() {
        }
    }

    public ExtMegDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        // Inflated with no parent, so the forced width comes from requestMatch, not the XML root.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_msg_ext, null);
        initView(layoutView);
    }

    public void showDialog(ExtMegDialog.OnBack callback) {
        this.onBack = callback;
        show();
    }

    /**
     * 不同页面显示
     *
     * @param activity
     * @param callback
     */
    public void showDialog(Activity activity, ExtMegDialog.OnBack callback) {
        this.onBack = callback;
        this.activity = activity;
        show();
    }

    /**
     * Unlike the two-argument overload, this does not call show, so a showDialog call must follow.
     */
    public void showContent(String content) {
        tvContent.setText(content);
    }

    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets the cancel text's label; like the other setters it leaves the dialog hidden or shown as
     * it was.
     */
    public void showCencel(String title) {
        tvCencel.setText(title);
    }

    public void showOk(String title) {
        tvOk.setText(title);
    }

    public void showContent(String content, ExtMegDialog.OnBack callback) {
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
        // Applied after super.show on every show, so the window keeps full screen width.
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
        // Preset content, overwritten by either showContent overload.
        tvContent.setText(Html.fromHtml("您未选择开通E校通，该业务当前为免费办理阶段，所缴费用在离校时原款自动返回您支付账户，建议您办理开通。<font color=blue><u>业务说明</u></font>"));
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);//触摸外部不能取消
        this.setCancelable(false);//不可取消
        // Content clicks match neither branch in onClick, so they only close the dialog.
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
        }
        // Every click closes the dialog, after any callback has returned.
        dismiss();
    }
}
