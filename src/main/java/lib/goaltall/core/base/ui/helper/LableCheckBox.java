package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import lib.goaltall.core.R;

/** A labelled check box. */
public class LableCheckBox extends LableBase {

    private CheckBox checkBox;

    public LableCheckBox(Context context) {
        this(context, null);
    }

    public LableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.lib_lable_check_box);
        checkBox = (CheckBox) findViewById(R.id.cb_lable_value);
    }

    public void setLable(String text) {
        setLable_text(text);
    }

    /** The text beside the box (e.g. the amount of a fee). */
    public void setText(String text) {
        checkBox.setText(text);
    }

    public CheckBox getCheckbox() {
        return checkBox;
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /** Shows or hides the box itself (View.VISIBLE / GONE). */
    public void setCheckVisable(int visibility) {
        checkBox.setVisibility(visibility);
    }
}
