/*
 * Shows a pickup code dialog. It holds a QR image rendered from a string, the student's name, ID
 * number, major and class, a message, an optional status line and cancel/OK buttons. Every
 * constructor stores its arguments and calls initUI, which inflates the layout and finds each
 * view, so the setters can run straight after construction. Nothing is attached or shown until
 * build or buildShow calls createDialog. That method sets the content view, cancel behaviour,
 * message and optional tip image, and wires the buttons. Taps are reported through the callback
 * given to setI as "0", "1" or "2", and the dialog never dismisses itself on a tap.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.QrcodeUtils;

public class DialogPickupCode extends CustomDialog implements View.OnClickListener {

    TextView btnCen, btnOk, msgTipText,stuName,stuIdno,stuMajor,stuClass,dStatus;
    TextView msgText;
    LibBaseCallback callback;
    Context context;
    ImageView tipImg, imgCode;
    /**
     * Default message used by the constructors that take none; createDialog writes it into d_msg.
     */
    String msg = "提示信息";
    /**
     * Optional image for d_img. When it is null, createDialog skips setTipImg and the image view
     * keeps what the layout gives it.
     */
    Bitmap bitmap;

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    /**
     * Drives both back-key cancel and tap-outside cancel. It stays true for constructors that do
     * not take it.
     */
    boolean isCanclelable = true;

    public DialogPickupCode(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        initUI();
    }

    public DialogPickupCode(Context context, String msg, boolean isCanclelable) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.isCanclelable = isCanclelable;
        initUI();
    }

    public DialogPickupCode(Context context, String msg, Bitmap bitmap) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.bitmap = bitmap;
        initUI();
    }

    public DialogPickupCode(Context context, String msg) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        initUI();
    }

    public DialogPickupCode(Context context, String msg, boolean isCanclelable,
                              Bitmap bitmap) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.isCanclelable = isCanclelable;
        this.bitmap = bitmap;
        initUI();
    }

    /**
     * Layout root built once in initUI and reused by createDialog and getView.
     */
    View view;

    /**
     * Runs from every constructor, so no view field is null by the time a setter or createDialog
     * uses it. The inflated view is not yet the dialog's content here.
     */
    public void initUI() {
        view = View.inflate(context, R.layout.dialog_pickup_code, null);
        msgText =  (TextView) view.findViewById(R.id.d_msg);
        msgTipText =  (TextView) view.findViewById(R.id.d_msg_tip);
        btnOk =  (TextView) view.findViewById(R.id.btn_ok);
        btnCen =  (TextView) view.findViewById(R.id.btn_cencel);
        tipImg = (ImageView) view.findViewById(R.id.d_img);

        stuName = (TextView) view.findViewById(R.id.stu_name);
        stuIdno = (TextView) view.findViewById(R.id.stu_idno);
        stuMajor = (TextView) view.findViewById(R.id.stu_major);
        stuClass = (TextView) view.findViewById(R.id.stu_class);

        imgCode = (ImageView) view.findViewById(R.id.img_qrcode);
        dStatus =  (TextView) view.findViewById(R.id.d_status);
    }

    /**
     * Applies the stored fields without showing. The caller must call show itself, unlike
     * buildShow.
     */
    public void build() {
        createDialog(context, msg, isCanclelable, bitmap);
    }

    public void buildShow() {
        createDialog(context, msg, isCanclelable, bitmap);
        show();
    }

    /**
     * Works from its parameters rather than the fields, so a direct call can use values that
     * differ from those given to the constructor.
     */
    public void createDialog(Context context, String msg,
                             boolean isCanclelable, Bitmap bitmap) {
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // This call replaces the false set just above, so tap-outside cancel ends up equal to
        // isCanclelable.
        setCanceledOnTouchOutside(isCanclelable);
        setCancelable(isCanclelable);
        setMsgText(msg);
        if (bitmap != null) {
            setTipImg(bitmap);
        }
        // Button listeners are only attached here, so taps do nothing until build or buildShow has
        // run.
        btnCen.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    private void setTipImg(Bitmap bitmap) {
        tipImg.setImageBitmap(bitmap);
    }

    public void setMsgText(String msgText) {
        this.msgText.setText(msgText);
    }

    /**
     * Sends "0" for cancel, "1" for OK and "2" for the tip text, always with an empty second
     * argument. Nothing happens when no callback is set.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_cencel) {
            if (callback != null) {
                callback.callback("0", "");
            }

        } else if (v.getId() == R.id.btn_ok) {
            if (callback != null) {
                callback.callback("1", "");
            }
        }else if (v.getId() == R.id.d_msg_tip) {
            if (callback != null) {
                callback.callback("2", "");
            }
        }
    }

    /**
     * A 0 hides the button and any other value shows it. Hiding cancel also widens OK to
     * MATCH_PARENT; for example, setVisibale(0, 1) leaves one full-width OK button. Showing cancel
     * again does not put OK's width back.
     */
    public void setVisibale(int cen, int ok) {
        if (cen == 0) {
            this.btnCen.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = this.btnOk
                    .getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.btnOk.setLayoutParams(params);
        } else {
            this.btnCen.setVisibility(View.VISIBLE);
        }
        if (ok == 0) {
            this.btnOk.setVisibility(View.GONE);
        } else {
            this.btnOk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty text leaves the layout's label unchanged; setOkText below does the same.
     */
    public void setCenText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            this.btnCen.setText(msg);
        }
    }

    public void setOkText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            this.btnOk.setText(msg);
        }
    }

    /**
     * Non-empty text is shown, made visible and made clickable with code "2". Empty input leaves
     * the tip view as it was.
     */
    public void setMsgTipText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            this.msgTipText.setText(msg);
            this.msgTipText.setVisibility(View.VISIBLE);
            this.msgTipText.setOnClickListener(this);
        }
    }

    /**
     * stu must not be null. Name and ID are always written. Major and class are written only when
     * the major name is non-empty; otherwise both keep their earlier text.
     */
    public void setStuInfo(SysStudent stu) {
        this.stuName.setText(stu.getStudentName());
        this.stuIdno.setText(stu.getIdentityNo());
        if (!TextUtils.isEmpty(stu.getMajorName())) {
            this.stuMajor.setText(stu.getMajorName());
            this.stuClass.setText(stu.getClassName());
        }

    }

    /**
     * Renders content with QrcodeUtils into a 350 by 350 bitmap and shows it in img_qrcode.
     */
    public void setQrcode(String content) {
        Bitmap bitmap = QrcodeUtils.createQRCodeBitmap(content, 350, 350);
        imgCode.setImageBitmap(bitmap);
    }

    /**
     * Non-empty text shows the status line with that text, and null or empty text hides it.
     */
    public void setStatus(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            this.dStatus.setVisibility(View.VISIBLE);
            this.dStatus.setText(txt);
        } else {
            this.dStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Gives callers the layout root from initUI, so they can reach views this class does not
     * expose.
     */
    public View getView() {
        return view;
    }

}
