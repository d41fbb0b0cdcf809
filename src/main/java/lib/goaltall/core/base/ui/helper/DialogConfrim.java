/*
 * Inflates its layout in the constructor but sets the message and picture only in buildShow, which
 * also attaches the button listeners and shows the dialog; the setters called before it adjust
 * texts and visibility. Clicks are told apart by view identity and do not close the dialog
 * themselves. Without a callback set through setI, a click does nothing.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.R;

/**
 * A message with an optional picture, a cancel and an OK button and an optional tip line. The
 * callback gets "1" for OK, "0" for cancel, "2" for the tip line; the callback closes the dialog.
 */
public class DialogConfrim extends Dialog implements View.OnClickListener {

    private TextView btnCen, btnOk, msgTipText, msgText;
    private ImageView tipImg;
    private LibBaseCallback callback;
    private final String msg;
    private final Bitmap bitmap;

    public DialogConfrim(Context context, String msg) {
        this(context, msg, null);
    }

    public DialogConfrim(Context context, String msg, Bitmap bitmap) {
        super(context);
        this.msg = msg;
        this.bitmap = bitmap;
        // The title feature must be removed before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_confrim);
        msgText = (TextView) findViewById(R.id.d_msg);
        msgTipText = (TextView) findViewById(R.id.d_msg_tip);
        btnOk = (TextView) findViewById(R.id.btn_ok);
        btnCen = (TextView) findViewById(R.id.btn_cencel);
        tipImg = (ImageView) findViewById(R.id.d_img);
    }

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    /** 0 hides the cancel / OK button, anything else shows it. */
    public void setVisibale(int cen, int ok) {
        btnCen.setVisibility(cen == 0 ? View.GONE : View.VISIBLE);
        btnOk.setVisibility(ok == 0 ? View.GONE : View.VISIBLE);
        // With cancel hidden, OK is stretched to the full width of its row.
        if (cen == 0) {
            ViewGroup.LayoutParams p = btnOk.getLayoutParams();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            btnOk.setLayoutParams(p);
        }
    }

    public void setOkText(String text) {
        // A null or empty text keeps the button text from the layout.
        if (!TextUtils.isEmpty(text)) {
            btnOk.setText(text);
        }
    }

    public void setCenText(String text) {
        if (!TextUtils.isEmpty(text)) {
            btnCen.setText(text);
        }
    }

    /** A tappable line under the message (reported as "2"). */
    public void setMsgTipText(String text) {
        if (!TextUtils.isEmpty(text)) {
            msgTipText.setText(text);
            msgTipText.setVisibility(View.VISIBLE);
            // The tip line gets its listener only here, so "2" can be reported only after this
            // call with a non-empty text.
            msgTipText.setOnClickListener(this);
        }
    }

    public void buildShow() {
        // Neither back nor an outside touch closes the dialog; the buttons report to the callback,
        // which has to dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        msgText.setText(msg);
        if (bitmap != null) {
            tipImg.setImageBitmap(bitmap);
            tipImg.setVisibility(View.VISIBLE);
        }
        btnCen.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        if (v == btnCen) {
            callback.callback("0", "");
        } else if (v == btnOk) {
            callback.callback("1", "");
        } else if (v == msgTipText) {
            callback.callback("2", "");
        }
    }
}
