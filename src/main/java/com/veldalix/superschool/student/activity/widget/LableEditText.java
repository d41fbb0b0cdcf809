/*
 * A labelled text input row: a label, a required marker, an EditText, a divider and a clickable
 * overlay, inflated straight into this RelativeLayout. The two-argument constructor reads the
 * LableEditText styleable into fields first, then initView applies them. That includes a default
 * hint built from the label, and a fixed placeholder when the field is disabled. Later setters
 * change the label, hint, text, color, gravity, input type and enabled state at runtime.
 * setOnclick turns the overlay into a button that starts a given Activity with an "id" extra.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * editText上面lable
 */

public class LableEditText extends RelativeLayout {
    /**
     * Public so callers can reach the field directly; getText reads from it without trimming.
     */
    public EditText leditText;
    TextView labelText;
    TextView lRequired;//标签后面是否显示‘*’必填控件，true-显示
    View line;
    View view_birthday;
    /**
     * Defaults used by initView; only the two-argument constructor overwrites them from XML.
     */
    boolean isEnable = true;
    boolean showLine = true;
    boolean required = false;
    private String lable_text;
    private String hint_text;
    boolean isRight = false;
    boolean isBold = false;
    /**
     * Target Activity class, context and id for the overlay click; each stays null until
     * setOnclick is called.
     */
    Class cla;
    Context context;
    String id;
    String text = "";
    boolean isclick = false;
    String textColor = "";
    String inputType = "";
    LinearLayout lay_title;

    public LableEditText(Context context) {
        super(context);
        initView();
    }

    public LableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = null;
        try {
            // Indices into the library styleable: 4 label, 1 enabled, 2 hint, 7 divider, 6
            // required, 5 right gravity, 9 color string, 0 bold, 3 input type, 8 initial text.
            arr = getContext().obtainStyledAttributes(attrs,
                    R.styleable.LableEditText);
            lable_text = arr.getString(4);
            isEnable = arr.getBoolean(1, true);
            hint_text = arr.getString(2);
            showLine = arr.getBoolean(7,
                    true);
            required = arr.getBoolean(6,
                    false);
            isRight = arr.getBoolean(5,
                    false);
            textColor = arr.getString(9);
            isBold = arr.getBoolean(0,
                    false);
            inputType = arr.getString(3);
            text = arr.getString(8);
        } finally {
            // Recycled in finally, so the array is released even if a read throws.
            if (arr != null) {
                arr.recycle();
            }
        }
        // Called after the attributes are read, so initView sees the XML values instead of the
        // defaults.
        initView();
    }

    public LableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These constructors apply only the field defaults; XML attributes are not read here.
        initView();
    }

    public LableEditText(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly, so no addView is needed.
        View view = View
                .inflate(getContext(), com.veldalix.superschool.student.activity.R.layout.lable_edittext, this);
        labelText = (TextView) view.findViewById(com.veldalix.superschool.student.activity.R.id.l_text);
        leditText = (EditText) view.findViewById(com.veldalix.superschool.student.activity.R.id.l_editText);
        line = view.findViewById(com.veldalix.superschool.student.activity.R.id.l_line);
        lRequired = (TextView) view.findViewById(com.veldalix.superschool.student.activity.R.id.l_required);
        view_birthday = view.findViewById(com.veldalix.superschool.student.activity.R.id.view_birthday);
        if (!TextUtils.isEmpty(lable_text)) {
            labelText.setText(lable_text);
        }
        leditText.setEnabled(isEnable);
        if (!TextUtils.isEmpty(text)) {
            leditText.setText(text);
        }
        setRequired(required);
        // With no hint given, the hint is a fixed prefix followed by the label, or just the prefix
        // if the label is null; a disabled field shows a fixed placeholder instead.
        if (isEnable) {
            if (TextUtils.isEmpty(hint_text)) {
                hint_text = "请输入" + (lable_text == null ? "" : lable_text);
            }
            leditText.setHint(hint_text);
        } else {
            leditText.setHint("暂无");
        }
        if (!showLine) {
            // INVISIBLE keeps the divider's space, unlike showLine, which uses GONE.
            line.setVisibility(INVISIBLE);
        }
        setRequired(required);
        if (isRight) {
            leditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // so the XML value must take a form such as "#333333".
            leditText.setTextColor(Color.parseColor(textColor));
        }
        setIsBold(isBold);
        setInputType(inputType);
        // 点击跳转
        view_birthday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Does nothing until setOnclick has set isclick, along with the context and target
                // class used here.
                if (LableEditText.this.isclick) {
                    Intent intent = new Intent(LableEditText.this.context,
                            LableEditText.this.cla);
                    intent.putExtra("id", LableEditText.this.id);
                    LableEditText.this.context.startActivity(intent);
                }
            }
        });
        // Runs last and resets both the label and the field to the normal typeface, overriding any
        // style from the layout.
        setBoldText();
    }

    public void setEditType(int type) {
        // Takes raw InputType flags, unlike setInputType, which maps names to flags.
        leditText.setInputType(type);
    }

    // 设置是否必填
    public void setRequired(boolean required) {
        this.required = required;
        // Uses INVISIBLE rather than GONE, so the marker's space stays and the row does not shift.
        if (!this.required) {
            lRequired.setVisibility(View.INVISIBLE);
        } else {
            lRequired.setVisibility(View.VISIBLE);
        }

    }

    public void setOnclick(boolean isclick, Context context, Class cla,
                           String id) {
        this.isclick = isclick;
        this.context = context;
        this.cla = cla;
        this.id = id;
        // Makes the overlay visible; taps on it start the Activity only while isclick is true.
        view_birthday.setVisibility(View.VISIBLE);
    }

    public void setBoldText() {
        labelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public String getLable_text() {
        return lable_text;
    }

    public void setIsBold(boolean isBold) {

    }

    public String getText() {
        // Returns the raw text without trimming; it may be empty.
        return leditText.getText().toString();
    }

    public void setText(String text) {
        // Null or empty input is ignored, so this cannot clear the field; clearing has to go
        // through leditText.
        if (!TextUtils.isEmpty(text)) {
            leditText.setText(text);
        }
    }

    public void setLable_text(String lable_text) {
        // Null or empty input sets both the stored and the displayed label to an empty string.
        if (!TextUtils.isEmpty(lable_text)) {
            this.lable_text = lable_text;
            labelText.setText(lable_text);
        } else {
            this.lable_text = "";
            labelText.setText("");
        }
    }

    public void setlRequiredText(String str) {
        // Renders the argument as HTML in the marker and hides the input, leaving a label-only
        // row; getText still reads from the hidden field.
        lRequired.setText(Html.fromHtml(str));
        lRequired.setTextColor(getResources().getColor(com.veldalix.superschool.student.activity.R.color.bg_black));
        leditText.setVisibility(View.GONE);
    }

    public String getHint_text() {
        return hint_text;
    }

    public void setHint_text(String hint_text) {
        // Unlike initView, this builds no default hint, so null clears the hint.
        this.hint_text = hint_text;
        leditText.setHint(hint_text);
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        // Also toggles focusability, so a disabled field cannot take focus; initView sets only the
        // enabled state.
        this.isEnable = enable;
        leditText.setEnabled(this.isEnable);
        leditText.setFocusable(this.isEnable);
        leditText.setFocusableInTouchMode(this.isEnable);
    }

    public void setGravyRight(boolean isRight) {
        this.isRight = isRight;
        // false only records the flag and leaves any gravity set earlier in place.
        if (isRight) {
            leditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    public void setTextColor(String color) {
        // Only the empty string is skipped; any other value must parse with Color.parseColor, or
        // it throws.
        if (!"".equals(color)) {
            this.textColor = color;
            leditText.setTextColor(Color.parseColor(color));
        }
    }

    public void setTextGravity(int left) {
    }

    public void showLine(boolean isShow) {
        // Hides the divider with GONE, freeing its space; passing true does not bring back a
        // hidden divider.
        if (!isShow) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * number 数字；numberDecimal 小数；phone 电话；numberDecimal|number 可输入小数的数字
     *
     * @param inputType
     */
    public void setInputType(String inputType) {
        // Names map to flags: for example, "phone" gives TYPE_CLASS_PHONE, and "numberDecimal" and
        // "numberDecimal|number" both give decimal numbers. An unknown name or an empty string
        // leaves the current type unchanged.
        if (!TextUtils.isEmpty(inputType)) {
            if ("number".equals(inputType)) {
                leditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if ("numberDecimal".equals(inputType)) {
                leditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_CLASS_NUMBER);
            } else if ("phone".equals(inputType)) {
                leditText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if ("numberDecimal|number".equals(inputType)) {
                leditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    /**
     * 将标题的起始边距设为0
     */
    public void setLabelStyle() {
        if (labelText != null) {
            // The cast needs the label's parent in the layout to be a LinearLayout; otherwise it
            // throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            params.setMarginStart(dp2px(getContext(), 0));
            labelText.setLayoutParams(params);
        }
    }

    /**
     * dp转像素
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Multiplies by the screen density and truncates the result: 10.5dp at density 2.0 gives
        // 21, 1dp at 1.5 gives 1, and 0dp is 0 at any density.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
