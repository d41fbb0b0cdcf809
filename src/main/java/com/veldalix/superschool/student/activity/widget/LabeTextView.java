/*
 * A label-and-value row built from layout_labe_text: a left label TextView, a right value TextView
 * and an optional divider line. The XML constructors call initAttr after initView, because the
 * LableTexStudent attributes are applied to the views initView has just found. The context-only
 * constructor skips them. At runtime setLeftText and setRightText change the two texts, and the
 * getters read them back.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

/**
 * 标签
 */
public class LabeTextView extends LinearLayout {
    private Context mContext;
    private TextView tv_llt_lable, tv_llt_text;
    private View v_llt_line;
    /**
     * Holds the label attribute read in initAttr. It is null when the attribute is absent or when
     * the view is built in code.
     */
    private String title;

    /**
     * In code-only construction no attributes are read, so the hint, colours and line visibility
     * stay as the layout defines them.
     */
    public LabeTextView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        // Must follow initView so the views exist before attributes are applied.
        initAttr(attrs, 0);
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null) return;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_labe_text, null);
        tv_llt_lable = (TextView) view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);
        this.addView(view);
    }

    /**
     * 设置自定义 属性 字符串
     */
    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Values are read by position in the styleable, so reordering its attributes shifts every
        // index used below.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        String textHint = array.getString(0);
        title = array.getString(4);
        // Both colours fall back to color_333333 and are always applied, overriding any colour set
        // in the layout.
        int lableColor = array.getColor(5, ContextCompat.getColor(mContext, R.color.color_333333));
        int textColor = array.getColor(7, ContextCompat.getColor(mContext, R.color.color_333333));
        String llt_style_lable = array.getString(8);
        String llt_style_text = array.getString(6);
        array.getBoolean(2, false);
        // The divider shows unless this flag is true. The default false keeps it visible.
        boolean isNoLine = array.getBoolean(3, false);

        // An empty hint attribute is skipped, leaving the layout's own hint.
        if (tv_llt_text != null && !TextUtils.isEmpty(textHint))
            tv_llt_text.setHint(textHint);
        if (v_llt_line != null) {
            if (isNoLine) {
                v_llt_line.setVisibility(View.GONE);
            } else {
                v_llt_line.setVisibility(View.VISIBLE);
            }
        }
        if (tv_llt_lable != null && !TextUtils.isEmpty(title))
            tv_llt_lable.setText(title);

        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(lableColor);
            // Only the exact string "bold" changes the typeface; any other value or null keeps the
            // layout's typeface.
            if (TextUtils.equals("bold", llt_style_lable)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_llt_text != null && TextUtils.equals("bold", llt_style_text)) {
            tv_llt_text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tv_llt_text != null && TextUtils.equals("bold", llt_style_text)) {
            tv_llt_text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tv_llt_text != null) tv_llt_text.setTextColor(textColor);
        // Released once every value has been read, as TypedArray requires.
        array.recycle();
    }

    ///////-----------------------------------------外部方法-------------------------------------------------///////


    public void setRightText(String str) {
        // Null or empty input is ignored, so this cannot clear an existing value.
        if (tv_llt_text != null && !TextUtils.isEmpty(str)) {
            tv_llt_text.setText(str);
        }
    }

    public void setLeftText(String str) {
        // Same rule as setRightText: empty input leaves the current label.
        if (tv_llt_lable != null && !TextUtils.isEmpty(str)) {
            tv_llt_lable.setText(str);
        }
    }

    /**
     * 左侧的文字
     */
    public String getLeftText() {
        // Returns an empty string when the label view was never inflated.
        return tv_llt_lable != null ? tv_llt_lable.getText().toString() : "";
    }


    public String getRightText() {
        // There is no null check, so this requires a context at construction so that the value
        // view was inflated.
        return  tv_llt_text.getText().toString() ;
    }
}
