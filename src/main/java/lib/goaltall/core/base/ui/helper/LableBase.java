package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * A form row: a label on the left (with a red "*" when required) and a value view on the right;
 * the subclasses put in the value view. In a layout, app:lbLable, app:lbHint, app:lbRequired and
 * app:lbShowLine set the label, the hint, the "*" and the bottom line.
 */
abstract class LableBase extends LinearLayout {

    protected TextView lableView;
    protected TextView requiredView;
    protected View lineView;
    protected String hint;

    LableBase(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(layout, this, true);
        lableView = (TextView) findViewById(R.id.tv_lable_text);
        requiredView = (TextView) findViewById(R.id.tv_lable_required);
        lineView = findViewById(R.id.v_lable_line);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableView);
            setLable_text(a.getString(R.styleable.LableView_lbLable));
            hint = a.getString(R.styleable.LableView_lbHint);
            setRequired(a.getBoolean(R.styleable.LableView_lbRequired, false));
            setLineShow(a.getBoolean(R.styleable.LableView_lbShowLine, true));
            a.recycle();
        } else {
            setRequired(false);
        }
    }

    public void setLable_text(String text) {
        lableView.setText(text == null ? "" : text);
    }

    public String getLable_text() {
        return lableView.getText().toString();
    }

    /** Marks the field as one the user must fill (a red "*" before the label). */
    public void setRequired(boolean required) {
        requiredView.setVisibility(required ? VISIBLE : GONE);
    }

    public void setLabelTextColor(int color) {
        lableView.setTextColor(color);
    }

    public void setLineShow(boolean show) {
        if (lineView != null) {
            lineView.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
