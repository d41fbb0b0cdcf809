/*
 * A full-width, non-cancelable confirmation dialog that reuses the dialog_base_ext layout and its
 * preset HTML notice. A caller hands in an OnBack through showDialog or the two-argument
 * showContent, and these methods store it in onBack before calling show. Each show widens the
 * window to match the screen. onClick sends cancel and OK taps to onCancle and onConfirm, opens
 * WebActivity when the notice text is tapped, and then dismisses in all three cases.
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
public class ExtMegEditDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept between shows until a show method with a callback replaces it; null makes the buttons
     * only dismiss.
     */
    protected ExtMegEditDialog.OnBack onBack;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCencel;
    private TextView tvOk;
    protected Context activity;

    /**
     * The hooks default to doing nothing, so a subclass overrides just the one it needs.
     */
    public abstract static class OnBack {
        public void onConfirm() {
        }

        public void onCancle() {
        }
    }

    public ExtMegEditDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        // No parent is given, so root layout params are ignored and the width is set later in
        // requestMatch.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_ext, null);
        initView(layoutView);
    }

    public void showDialog(ExtMegEditDialog.OnBack callback) {
        this.onBack = callback;
        show();
    }

    /**
     * 不同页面显示
     *
     * @param activity
     * @param callback
     */
    public void showDialog(Activity activity, ExtMegEditDialog.OnBack callback) {
        this.onBack = callback;
        this.activity = activity;
        show();
    }

    /**
     * Leaves onBack unchanged, so the earlier callback still receives the button taps.
     */
    public void showContent(String content) {
        tvContent.setText(content);
        show();
    }

    public void showContent(String content, ExtMegEditDialog.OnBack callback) {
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
        // Comes after super.show so the MATCH_PARENT width is applied to the showing window, each
        // time.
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
        // Default content. A showContent call swaps it for plain text, dropping the colour and
        // underline.
        tvContent.setText(Html.fromHtml("您未选择开通E校通，该业务当前为免费办理阶段，所缴费用在离校时原款自动返回您支付账户，建议您办理开通。<font color=blue><u>业务说明</u></font>"));
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);//触摸外部不能取消
        this.setCancelable(false);//不可取消
        // Makes the notice tappable, which navigates to WebActivity in onClick.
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
            // Uses the dialog's context. The "ext" extra is set to the string "ext".
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("ext", "ext");
            getContext().startActivity(intent);
        }
        // Always reached, after the callback or the navigation, so the dialog never stays open
        // after a click.
        dismiss();
    }
}
