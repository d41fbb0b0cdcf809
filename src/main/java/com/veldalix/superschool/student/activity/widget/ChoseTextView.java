/*
 * A labelled form row with a left title, a right value text, an arrow icon and a bottom line,
 * inflated from a shared layout and styled from XML attributes. A tap on the value text opens a
 * wheel picker, but only after setDataValue() has given a non-empty list. The chosen item replaces
 * the value text and goes to the callback from setLibBaseCallback() together with the tag stored
 * there. Both fields are read only when an item is picked, so either setter may be called first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class ChoseTextView extends LinearLayout {
    private Context mContext;
    private TextView tv_llt_lable;
    private TextView tv_llt_text;
    private ImageView iv_ldcv_right;
    private View v_llt_line;
    private String title;
    private List<String> mTextData;

    private LibBaseCallback libBaseCallback;
    private String tag; //用于区分同一个类型中用不同的控件
    /**
     * Built by the first setDataValue call and kept for later calls; it is non-null whenever
     * mTextData is non-null.
     */
    private DialogWheelPicker dialogWheelPicker;

    /**
     * No attributes are read here, so the title, the colours and the line and arrow visibility
     * stay as the layout defines them.
     */
    public ChoseTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChoseTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public ChoseTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        // Inflating without a parent means the row's own layout params are not applied, so addView
        // gives it default LinearLayout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_text, null);
        tv_llt_lable = (TextView) v.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) v.findViewById(R.id.tv_llt_text);
        v_llt_line = v.findViewById(R.id.v_llt_line);
        iv_ldcv_right = (ImageView) v.findViewById(R.id.iv_ldcv_right);
        addView(v);
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list and the dialog are only assigned together in setDataValue, so a
                // non-empty list guarantees the dialog exists. An empty list leaves the tap
                // without effect.
                if (null != mTextData && mTextData.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // The reads below use positions in the LableTexStudent styleable, so the indexes depend on
        // the order of attributes in that declaration and must be kept in step with it.
        TypedArray mArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = mArray.getString(4);
        int titleColor = mArray.getColor(5, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = mArray.getColor(7, ContextCompat.getColor(mContext, R.color.color_333333));
        String textStyle = mArray.getString(8);
        boolean rightViewVisiable = mArray.getBoolean(2, false);
        boolean lineVisiable = mArray.getBoolean(3, false);
        //底部线
        if (v_llt_line != null) {
            // The line is hidden when index 3 is true and shown when it is false, which is the
            // default.
            if (lineVisiable) {
                v_llt_line.setVisibility(GONE);
            } else {
                v_llt_line.setVisibility(VISIBLE);
            }
        }
        //左标题
        if (tv_llt_lable != null && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }
        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(titleColor);
            // The typeface changes only for the exact text "bold".
            if (TextUtils.equals("bold", textStyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        //右边显示的内容
        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(textColor);
        }

        //右边的图标
        iv_ldcv_right.setVisibility(VISIBLE);
        // By this point the arrow is visible regardless of index 2. Once recycled, the TypedArray
        // must not be read again.
        mArray.recycle();
    }

    /**
     * Null or empty input leaves the current value unchanged, so this method cannot blank the row.
     */
    public void setRightText(String text) {
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            tv_llt_text.setText(text);
        }
    }

    /**
     * The result is the trimmed value text, or "" if there is none, and never null.
     */
    public String getRightText() {
        if (tv_llt_text != null) {
            String rightText = tv_llt_text.getText().toString().trim();
            if (TextUtils.isEmpty(rightText)) {
                return "";
            } else {
                return rightText;
            }
        } else {
            return "";
        }
    }

    public void setLeftText(String text) {
        if (tv_llt_lable != null && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }
    }

    /**
     * A null list is skipped and earlier data stays. The list is kept by reference, so later edits
     * to it change whether a tap opens the picker. Each call installs a new picker callback and
     * passes "" as the checked item.
     */
    public void setDataValue(List<String> textList) {
        if (textList != null) {
            mTextData = textList;
            if (dialogWheelPicker == null)
                dialogWheelPicker = new DialogWheelPicker(mContext);
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object param) {
                    // Results that are not Strings are ignored. The dialog's tag argument is
                    // ignored too, and this view's own tag is passed on so that one callback can
                    // tell rows apart.
                    if (param != null && param instanceof String) {
                        String word = (String) param;
                        tv_llt_text.setText(word);
                        if(libBaseCallback != null){
                            libBaseCallback.callback(ChoseTextView.this.tag,word); //主要时区分控件
                        }
                    }
                }
            });
            dialogWheelPicker.setData(textList,"");
        }
    }

    /**
     * 获取你设置的回调
     *
     * @return
     */
    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * 设置回调函数
     *
     * @param callback
     * @param tag      区分是哪一个控件,主要是用于集合或者list中 对控件进行区分
     */
    public void setLibBaseCallback(LibBaseCallback callback, String tag) {
        // The tag may be null and is only read when the user picks an item.
        this.tag = tag;
        this.libBaseCallback = callback;
    }
}
