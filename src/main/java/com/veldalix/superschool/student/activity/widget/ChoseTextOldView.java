/*
 * A labelled form row made of a left title, a right value text, an arrow icon and a bottom line,
 * inflated from one layout and styled from XML attributes. Tapping the value text opens a wheel
 * picker, but only once setDataValue() has supplied a non-empty list. Picking an item writes it
 * into the value text and passes it to the callback from setLibBaseCallback() along with the tag
 * stored there. The picker reads the callback and tag fields only at pick time, so the two setters
 * may be called in either order.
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

public class ChoseTextOldView extends LinearLayout {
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
     * Created by the first setDataValue call and reused by later ones; it is non-null whenever
     * mTextData is non-null.
     */
    private DialogWheelPicker dialogWheelPicker;

    /**
     * This constructor skips initAttr, so the colours, the title and the line and arrow visibility
     * keep the values from the layout.
     */
    public ChoseTextOldView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChoseTextOldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public ChoseTextOldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        // With a null parent the inflated row's own layout params are not applied, and addView
        // then gives it default LinearLayout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_text, null);
        tv_llt_lable = (TextView) v.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) v.findViewById(R.id.tv_llt_text);
        v_llt_line = v.findViewById(R.id.v_llt_line);
        iv_ldcv_right = (ImageView) v.findViewById(R.id.iv_ldcv_right);
        addView(v);
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // mTextData and dialogWheelPicker are only set together in setDataValue, so a
                // non-empty list means the dialog exists. An empty list makes the tap do nothing.
                if (null != mTextData && mTextData.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // The getters below read the LableTexStudent styleable by position, so the indexes follow
        // the order of attributes in that declaration and must change if that order changes.
        TypedArray mArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = mArray.getString(4);
        int titleColor = mArray.getColor(5, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = mArray.getColor(7, ContextCompat.getColor(mContext, R.color.color_333333));
        String textStyle = mArray.getString(8);
        boolean rightViewVisiable = mArray.getBoolean(2, false);
        boolean lineVisiable = mArray.getBoolean(3, false);
        //底部线
        if (v_llt_line != null) {
            // A true value at index 3 hides the line, and the default of false shows it.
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
            // Only the exact value "bold" changes the typeface; any other value keeps the default.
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
        // The arrow has just been made visible whatever index 2 holds. After recycling, no
        // attribute may be read from the TypedArray.
        mArray.recycle();
    }

    /**
     * Null or empty text is ignored, so this method cannot clear the value and the current text
     * stays.
     */
    public void setRightText(String text) {
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            tv_llt_text.setText(text);
        }
    }

    /**
     * Never returns null: it gives the trimmed value text, or "" when there is none.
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
     * A null list is ignored and any earlier data is kept. The list is held by reference, so later
     * changes to it affect whether a tap opens the picker. Each call replaces the picker callback
     * and passes "" as the checked item.
     */
    public void setDataValue(List<String> textList) {
        if (textList != null) {
            mTextData = textList;
            if (dialogWheelPicker == null)
                dialogWheelPicker = new DialogWheelPicker(mContext);
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object param) {
                    // Picks that are not Strings are dropped. The dialog's own tag argument is
                    // ignored and this view's tag is forwarded instead, so one callback can serve
                    // several rows.
                    if (param != null && param instanceof String) {
                        String word = (String) param;
                        tv_llt_text.setText(word);
                        if (libBaseCallback != null) {
                            libBaseCallback.callback(ChoseTextOldView.this.tag, word); //主要时区分控件
                        }
                    }
                }
            });
            dialogWheelPicker.setData(textList, "");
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
        // The tag may be null; it is only read when an item is picked.
        this.tag = tag;
        this.libBaseCallback = callback;
    }
}
