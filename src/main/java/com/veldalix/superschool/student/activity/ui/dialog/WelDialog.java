/*
 * A configurable confirmation dialog built on BaseDialog. Callers set a title, one of two
 * alternative content views, optional extra text rows, and button labels and colours, then call
 * showDialog with an OnBack callback. The view fields are filled by WelDialog_ViewBinding and
 * reset to null by its unbind, so every setter checks its view and does nothing while unbound.
 * Clicks on close, cancel or confirm arrive at onViewClicked. Cancel and confirm are passed to the
 * stored callback before the dialog is dismissed.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

import lib.goaltall.core.widget.PSTextView;

public class WelDialog extends BaseDialog {

    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.tv_wel_dig_title)
    TextView tvWelDigTitle;
    @BindView(R.id.tv_wel_dig_content)
    TextView tvWelDigContent;
    @BindView(R.id.tv_wel_dig_content1)
    TextView tvWelDigContent1;
    @BindView(R.id.tv_cancel)
    PSTextView tvCancel;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_wel_dig_t)
    TextView tvWelDigT;
    @BindView(R.id.tv_wel_dig_contentb)
    TextView tvWelDigContentb;
    /**
     * Callback stored by showDialog; while it is null, the cancel and confirm buttons only dismiss
     * the dialog.
     */
    protected WelDialog.OnBack onBack;

    public WelDialog(@NonNull Context context) {
        super(context);
        // Kept so setCancleBG and setConfirmBG can resolve colour resource ids later.
        this.context = context;
    }

    public void setTitle(String title) {
        // The field is null until the binding fills it and again after unbind, so this guard makes
        // the setter a silent no-op while unbound.
        if (tvWelDigTitle != null) {
            tvWelDigTitle.setText(title);
        }
    }
    /**
     * Shows the plain content view and hides the alternate one, while setContentHtml1 does the
     * reverse, so the last of these calls decides which one the user sees.
     */
    public void setContent(String content) {
        if (tvWelDigContent != null) {
            tvWelDigContent.setVisibility(View.VISIBLE);
            tvWelDigContent1.setVisibility(View.GONE);
            tvWelDigContent.setText(content);
        }
    }

    /**
     * Unlike the String overloads, this leaves visibility untouched, so if setContentHtml1 ran
     * earlier the text lands in a hidden view.
     */
    public void setContent(SpannableStringBuilder builder){
        if (tvWelDigContent != null) {
            tvWelDigContent.setText(builder);
            tvWelDigContent.setText(builder, TextView.BufferType.SPANNABLE);
            // Without a movement method, ClickableSpans in the builder are drawn but ignore taps.
            tvWelDigContent.setMovementMethod(LinkMovementMethod.getInstance());//可点击
        }
    }

    public void setContentHtml(String content) {
        if (tvWelDigContent != null) {
            tvWelDigContent.setVisibility(View.VISIBLE);
            tvWelDigContent1.setVisibility(View.GONE);
            // Html.fromHtml turns markup into styled spans, for example "<b>Fee</b>" shows the
            // word Fee in bold.
            tvWelDigContent.setText(Html.fromHtml(content));
        }
    }

    public void setTitleLiftD(int drawble) {
        if (tvWelDigTitle != null) {
            // drawble is a drawable resource id placed at the left of the title. The zeros leave
            // the top, right and bottom empty, and the padding of 5 is in pixels between icon and
            // text.
            tvWelDigTitle.setCompoundDrawablesWithIntrinsicBounds(drawble,0,0,0);
            tvWelDigTitle.setCompoundDrawablePadding(5);
        }
    }

    public void setContentHtml1(String content) {
        if (tvWelDigContent1 != null) {
            tvWelDigContent.setVisibility(View.GONE);
            tvWelDigContent1.setVisibility(View.VISIBLE);
            tvWelDigContent1.setText(Html.fromHtml(content));
        }
    }
    public void setConfirm(String confirm) {
        if (tvConfirm != null) {
            tvConfirm.setText(confirm);
        }
    }

    public void setT(String content) {
        if (tvWelDigT != null) {
            // The extra rows tvWelDigT and tvWelDigContentb are only ever made visible by this
            // class, never hidden again.
            tvWelDigT.setVisibility(View.VISIBLE);
            tvWelDigT.setText(content);
        }
    }

    public void setContentB(String content) {
        if (tvWelDigContentb != null) {
            tvWelDigContentb.setVisibility(View.VISIBLE);
            tvWelDigContentb.setText(content);
        }
    }

    public void setTHtml(String content) {
        if (tvWelDigT != null) {
            tvWelDigT.setVisibility(View.VISIBLE);
            tvWelDigT.setText(Html.fromHtml(content));
        }
    }

    public void setContentBHtml(String content) {
        if (tvWelDigContentb != null) {
            tvWelDigContentb.setVisibility(View.VISIBLE);
            tvWelDigContentb.setText(Html.fromHtml(content));
        }
    }

    public void setCancle(String cancle) {
        if (tvCancel != null) {
            tvCancel.setText(cancle);
        }
    }

    /**
     * visibility is one of View.VISIBLE, View.INVISIBLE or View.GONE and is passed straight
     * through.
     */
    public void setVisibleCancle(int visibility) {
        if (tvCancel != null) {
            tvCancel.setVisibility(visibility);
        }
    }

    public void setVisiblellClose(int visibility) {
        if (llClose != null) {
            llClose.setVisibility(visibility);
        }
    }

    public void setCancleBG(int id) {
        if (tvCancel != null) {
            // id is a colour resource id, turned into a colour value through the stored context
            // before PSTextView gets it.
            tvCancel.setPsBtnBackgroundColor(context.getResources().getColor(id));
        }
    }

    public void setConfirmBG(int id) {
        if (tvConfirm != null) {
            tvConfirm.setPsBtnBackgroundColor(context.getResources().getColor(id));
        }
    }


    /**
     * Stores the callback before show, replacing any earlier one, so clicks during this showing
     * reach it.
     */
    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_wel, null));
    }

    @OnClick({R.id.ll_close, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Close dismisses without notifying the callback. Cancel and confirm notify first and then
        // dismiss, so the callback runs while the dialog is still showing.
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_cancel:

                if (onBack != null) {
                    onBack.onCancle();
                }
                dismiss();

                break;
            case R.id.tv_confirm:
                if (onBack != null) {
                    onBack.onConfirm();
                }
                dismiss();

                break;
        }
    }

    Context context;

    /**
     * Abstract with empty default bodies, so callers override only the button they care about.
     */
    public static abstract class OnBack {
        public void onConfirm() {

        }

        public void onCancle() {

        }
    }
}
