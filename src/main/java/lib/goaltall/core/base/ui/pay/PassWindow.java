/*
 * Collects a six-digit password in a popup: an EditText from lib_pay_pass_window takes the typing,
 * and a row of six TextViews built in code mirrors it with one dot per character. A text watcher
 * refreshes the boxes after every change and calls the listener once the text is exactly six
 * digits. Subclasses reach root and input to fill their own views, and show clears the input
 * before opening so each showing starts empty.
 */
package lib.goaltall.core.base.ui.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * A bottom window asking for the 6-digit payment password: each digit shows as a dot, and the
 * listener hears the password once all six are typed.
 */
abstract class PassWindow extends PopupWindow {

    /**
     * Sizes both the box array and the length that triggers the listener.
     */
    static final int LENGTH = 6;

    protected final View root;
    protected final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnPasswordFinishedListener listener;

    PassWindow(Context context) {
        super(context);
        root = LayoutInflater.from(context).inflate(R.layout.lib_pay_pass_window, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditText inside the popup receive keyboard input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        input = (EditText) root.findViewById(R.id.et_pay_pass);
        LinearLayout lay = (LinearLayout) root.findViewById(R.id.lay_pay_pass_boxes);
        for (int i = 0; i < LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // The height is 44dp converted to pixels (132 px at density 3.0); width 0 with weight
            // 1 splits the row into six equal boxes, while the margins of 4 are raw pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * context.getResources().getDisplayMetrics().density), 1);
            lp.setMargins(4, 0, 4, 0);
            lay.addView(tv, lp);
            boxes[i] = tv;
        }
        root.findViewById(R.id.iv_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows a dot when at least i+1 characters are typed: with "123", boxes 0 to
                // 2 show dots and 3 to 5 are blanked, so deletions clear boxes too.
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // Fires on each change that leaves exactly six digits; six characters with any
                // non-digit, or a null listener, do nothing.
                if (s.length() == LENGTH && isDigits(s) && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * True for an empty sequence; Character.isDigit also accepts non-ASCII Unicode digits.
     */
    static boolean isDigits(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void setOnPasswordFinishedListener(OnPasswordFinishedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        ((TextView) root.findViewById(R.id.tv_pay_title)).setText(title);
    }

    /** Opens at the bottom of the window that holds parent. */
    public void show(View parent) {
        // Clearing runs the watcher, blanking boxes left from an earlier showing; empty text never
        // reaches the listener.
        input.setText("");
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Focus goes to the input so typing lands in it.
        input.requestFocus();
    }
}
