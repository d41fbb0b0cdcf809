/*
 * Wraps an Android Dialog, built from a custom layout, in a chained builder that shows a title, an
 * HTML-formatted message and up to two buttons. builder() must run first, because it inflates the
 * layout and creates the dialog that every other method uses. The button setters only record which
 * buttons were requested. setLayout, run by show() and dissmiss(), turns those flags into button
 * visibility, and falls back to one closing button when none was requested.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

public class AlertHintDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_code;
    private TextView et_weight;
    private Button btn_pos;
    private Button btn_neg;
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * Keeps the default display so that builder() can size the dialog to the screen width.
     */
    public AlertHintDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout and hides both buttons until setLayout decides which to show. Calling
     * any setter before this throws NullPointerException, because the views and the dialog are
     * still null.
     */
    public AlertHintDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.hint_zysx_dialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        et_weight = (TextView) view.findViewById(R.id.tv_dialog_weight);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.80), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertHintDialog setTitle(String title) {
        txt_title.setText(title);

        return this;
    }

    public AlertHintDialog setMessage(String msg) {
        // An empty string leaves the previous text in place. Any other message is parsed as HTML,
        // so tags such as <br> render instead of appearing literally.
        if (!"".equals(msg)) {
            et_weight.setText(Html.fromHtml(msg));
        }

        return this;
    }

    public TextView getweight() {
        return et_weight;
    }

    public String geteditext() {
        showMsg = true;
        return et_weight.getText().toString().trim();
    }

    public AlertHintDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty label falls back to the default text. On click the listener runs before the dialog
     * closes, so a null listener throws before the dismiss is reached.
     */
    public AlertHintDialog setPositiveButton(String str, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(str)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(str);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertHintDialog setNegativeButton(String str, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(str)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(str);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // Goes through dissmiss(), which runs setLayout again before closing. The positive
                // button closes the dialog directly.
                dissmiss();
            }
        });
        return this;
    }

    /**
     * 设置布局
     */
    private void setLayout() {
        // When no button was requested, the positive button is shown with the default label and a
        // listener that only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setLayout runs before show so that button visibility matches the flags set by the builder
     * calls.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void dissmiss() {
        setLayout();
        dialog.dismiss();
    }
}
