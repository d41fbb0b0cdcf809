package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

/**
 * A form row: a label on the left (android:text in the layout, or setLeftText) and an edit field
 * on the right (android:hint is its hint). In detail mode, or once fixed with seteEdtText, the
 * right text only shows.
 */
public class EditTextView extends LinearLayout {

    private final TextView left;
    private final EditText right;

    public EditTextView(Context context) {
        this(context, null);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shared_row_line);
        int pad = dp(12);
        setPadding(pad, pad / 2, pad, pad / 2);
        left = new TextView(context);
        left.setTextColor(Color.parseColor("#666666"));
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        right = new EditText(context);
        right.setTextColor(Color.parseColor("#333333"));
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        right.setBackground(null);
        right.setSingleLine(true);
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            left.setText(a.getText(0));
            right.setHint(a.getText(1));
            a.recycle();
        }
    }

    public void setLeftText(String text) {
        left.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    public void setRightEdtText(String text) {
        right.setText(text);
    }

    public String getRightText() {
        return right.getText().toString().trim();
    }

    public void setInputType(int type) {
        right.setInputType(type);
    }

    /**
     * The right text is filled by the screen (a computed value) and can't be typed.
     */
    public void seteEdtText() {
        right.setFocusable(false);
        right.setFocusableInTouchMode(false);
        right.setCursorVisible(false);
    }

    /**
     * Detail mode shows the record and takes no input.
     */
    public void setIsDetial(boolean isDetial) {
        right.setEnabled(!isDetial);
        right.setFocusable(!isDetial);
        right.setFocusableInTouchMode(!isDetial);
        right.setTextColor(Color.parseColor("#333333"));
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
