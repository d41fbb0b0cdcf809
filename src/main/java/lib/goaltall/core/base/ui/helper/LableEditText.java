/*
 * Wraps the emoji-filtering edit text from the lib_lable_edit_text layout passed to LableBase, so
 * screens read and write the typed value as a plain string, and can switch it to read-only,
 * recolour it or limit it to numbers.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;

import lib.goaltall.core.R;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/** A labelled text input (no emoji). */
public class LableEditText extends LableBase {

    private ContainsEmojiEditText edit;

    public LableEditText(Context context) {
        this(context, null);
    }

    public LableEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.lib_lable_edit_text);
        edit = (ContainsEmojiEditText) findViewById(R.id.et_lable_value);
        if (hint != null) {
            edit.setHint(hint);
        }
    }

    /**
     * Returns "" rather than null when the editable is null, so callers can call length() or
     * equals on the result without a check.
     */
    public String getText() {
        return edit.getText() == null ? "" : edit.getText().toString();
    }

    /**
     * Null clears the field, and getText then reads back "".
     */
    public void setText(String text) {
        edit.setText(text == null ? "" : text);
    }

    public void setHint_text(String text) {
        edit.setHint(text);
    }

    /** false makes the field read-only. */
    public void setEnable(boolean enable) {
        // Focusability is switched along with enabled, so a read-only field cannot take focus by
        // touch either; true restores all three.
        edit.setEnabled(enable);
        edit.setFocusable(enable);
        edit.setFocusableInTouchMode(enable);
    }

    /** Colour of the value as "#RRGGBB". */
    public void setTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so pass a
        // value such as "#333333".
        edit.setTextColor(Color.parseColor(color));
    }

    /** "number" for digits (with a decimal point); anything else plain text. */
    public void setInputType(String type) {
        // The literal comes first, so a null type falls to plain text; the decimal flag allows a
        // point, but without the signed flag no minus sign can be typed.
        if ("number".equals(type)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}
