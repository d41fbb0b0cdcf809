package lib.goaltall.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import lib.goaltall.core.R;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKScreenUtil;

/**
 * The small centred dialogs of the library (ExitDialog, TipDialog, AdvertDialog, UpdateDialog,
 * ProDialog) on one layout: title, text, image, progress and the two buttons, each shown as the
 * dialog needs. Either button closes the dialog after telling OnBack.
 */
abstract class BaseTipDialog extends Dialog implements View.OnClickListener {

    protected TextView tvTitle;
    protected TextView tvContent;
    protected ImageView ivImg;
    protected ProgressBar progressBar;
    protected TextView tvCancle;
    protected TextView tvConfirm;
    protected Back back;

    /** What the buttons report; the dialogs' OnBack classes extend it. */
    public abstract static class Back {
        public void onConfirm() {
        }

        public void onCancle() {
        }
    }

    BaseTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_tip);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivImg = (ImageView) findViewById(R.id.iv_dialog_img);
        progressBar = (ProgressBar) findViewById(R.id.pb_dialog);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.width = LKScreenUtil.getScreenWidth() - DensityUtils.dp2px(getContext(), 60);
            w.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (back == null) {
            return;
        }
        if (v == tvConfirm || v == ivImg) {
            back.onConfirm();
        } else {
            back.onCancle();
        }
    }
}
