/*
 * Shows a title and an emoji-aware text field; the buttons respond only after build has attached
 * their listeners. OK reports the trimmed text. Cancel reports "0", or dismisses the dialog itself
 * when no callback is set. After a report, closing is left to the callback.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.R;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * Asks for a text (a comment, a message): "提交" hands the text to the callback as "1" (an empty
 * text is refused with a prompt), "取消" reports "0".
 */
public class DialogInput extends Dialog implements View.OnClickListener {

    private LibBaseCallback callback;
    private ContainsEmojiEditText input;
    private TextView title;

    public DialogInput(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_input);
        input = (ContainsEmojiEditText) findViewById(R.id.et_dialog_input);
        title = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * Overrides Dialog.setTitle because the window title is removed; the text goes to the layout's
     * own title view.
     */
    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    public void build() {
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_cencel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // The text is trimmed, so input made only of spaces counts as empty and keeps the
            // dialog open.
            String text = input.getText() == null ? "" : input.getText().toString().trim();
            if (text.length() == 0) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) {
                callback.callback("1", text);
            }
        } else if (callback != null) {
            callback.callback("0", "");
        } else {
            dismiss();
        }
    }
}
