/*
 * Shows a label and a read-only value from the lib_lable_text_view layout handed to LableBase;
 * screens set and read the value as a string, and can recolour it or align it to the left.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import lib.goaltall.core.R;

/** A labelled read-only value. */
public class LableTextView extends LableBase {

    private TextView value;

    public LableTextView(Context context) {
        this(context, null);
    }

    public LableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.lib_lable_text_view);
        value = (TextView) findViewById(R.id.tv_lable_value);
        if (hint != null) {
            value.setHint(hint);
        }
    }

    /**
     * Forwards to LableBase's setLable_text.
     */
    public void setLable(String text) {
        setLable_text(text);
    }

    public String getText() {
        return value.getText().toString();
    }

    /**
     * Null shows as empty text, so the hint appears instead.
     */
    public void setText(String text) {
        value.setText(text == null ? "" : text);
    }

    public void setHint_text(String text) {
        value.setHint(text);
    }

    public void setTextColor(String color) {
        value.setTextColor(Color.parseColor(color));
    }

    /** Puts the value against the label instead of the right edge. */
    public void setGravityLeft() {
        // CENTER_VERTICAL keeps the text centred in the row's height while it moves left.
        value.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }
}
