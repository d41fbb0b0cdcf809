package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.R;

/**
 * A labelled choice: a tap opens `dialog` (a DialogWheelPicker the screen fills with setData and
 * setT); without a callback of the screen's own, the chosen text is shown.
 */
public class LableWheelPicker extends LableBase {

    public DialogWheelPicker dialog;
    private TextView value;
    private boolean click = true;

    public LableWheelPicker(Context context) {
        this(context, null);
    }

    public LableWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.lib_lable_wheel_picker);
        value = (TextView) findViewById(R.id.tv_lable_value);
        if (hint != null) {
            value.setHint(hint);
        } else {
            value.setHint("请选择");
        }
        dialog = new DialogWheelPicker(context);
        initView();
    }

    /** (Re)installs the tap that opens the dialog and the default callback showing the choice. */
    public void initView() {
        dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("1".equals(type) && o != null) {
                    setText(o.toString());
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click && isEnabled() && dialog.getListData() != null) {
                    dialog.show();
                }
            }
        });
    }

    public String getText() {
        return value.getText().toString();
    }

    public void setText(String text) {
        value.setText(text == null ? "" : text);
    }

    public void setHint_text(String text) {
        value.setHint(text);
    }

    public void setEditTextColor(int color) {
        value.setTextColor(color);
    }

    public void setTextGravity(int gravity) {
        value.setGravity(gravity);
    }

    /** false: a tap does not open the dialog. */
    public void setClick(boolean click) {
        this.click = click;
    }

    /** false: the value is fixed (no dialog, no arrow). */
    public void setisChose(boolean chose) {
        this.click = chose;
        View arrow = findViewById(R.id.iv_lable_arrow);
        if (arrow != null) {
            arrow.setVisibility(chose ? VISIBLE : GONE);
        }
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        setisChose(enable);
    }
}
