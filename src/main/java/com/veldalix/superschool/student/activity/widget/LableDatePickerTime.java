/*
 * Builds a labeled date field: a label, a date text and a right arrow inflated from one layout,
 * with a date picker bounded from 1900-01-01 00:00 to the last day of the current year. Styled
 * attributes set the label text, its color and bold style, and whether the arrow shows. Only when
 * the arrow shows does tapping the date text open the picker. A picked time is written back as its
 * date part only, and getRightText and setRightText read and replace that text.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

public class LableDatePickerTime extends LinearLayout {

    private TextView tv_ldcv_lable;
    private ImageView iv_ldcv_right;
    private TextView tv_ldcv_time_text;

    private Context mContext;
    private String title;

    private View v_ldc_view;
    private CustomDatePicker customDatePicker;
    /**
     * Upper bound given to the picker and the value passed to show; setStartEndTime fills it while
     * the view is being constructed.
     */
    String endTime = "";

    public LableDatePickerTime(Context context) {
        super(context);
        mContext = context;
        initView();
        initAttr(null, 0);
    }

    public LableDatePickerTime(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // initView must run first because initAttr styles the views it inflates.
        initAttr(attrs, 0);
    }

    public LableDatePickerTime(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }
    private void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated without a parent, so the root layout params from the XML are dropped and
        // addView applies this LinearLayout's defaults instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_lable_date_picker,
                null);
        tv_ldcv_lable = (TextView) view.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_time_text = (TextView) view.findViewById(R.id.tv_lldp_time);
        iv_ldcv_right = (ImageView) view.findViewById(R.id.iv_ldcv_right);
        v_ldc_view = view.findViewById(R.id.v_ldcv_line);
        addView(view);
        // The picker is built here, before initAttr runs, so it already exists by the time the
        // click listener that shows it is attached.
        DatePicker();
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index from the LableTexStudent styleable; a missing title comes
        // back null, which leaves the layout's own label text in place.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.LableTexStudent, defStyleAttr, 0);
        title = typedArray.getString(3);
        int textColor = typedArray.getColor(4,
                ContextCompat.getColor(mContext, R.color.color_666666));
        typedArray.getColor(6,
                ContextCompat.getColor(mContext, R.color.color_333333));
        String textStyle = typedArray.getString(7);
        boolean rightImage = typedArray.getBoolean(1, false);

        if (tv_ldcv_lable != null) {
            tv_ldcv_lable.setTextColor(textColor);
            // Only the exact value "bold" changes the typeface; any other value, or none, keeps
            // the default.
            if (TextUtils.equals("bold", textStyle)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_ldcv_lable != null && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }

        // A true flag hides the arrow and attaches no listener, so tapping the date text cannot
        // open the picker.
        if (rightImage) {
            iv_ldcv_right.setVisibility(GONE);
        } else {
            iv_ldcv_right.setVisibility(VISIBLE);
            tv_ldcv_time_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customDatePicker != null) {
                        // Passes endTime, the same string used as the picker's upper bound.
                        customDatePicker.show(endTime);
                    }
                }
            });
        }
        typedArray.recycle();
    }

    public void setRightText(String rightText) {
        if (tv_ldcv_time_text != null) {
            // Null or empty text is ignored, so the date already shown stays.
            if (!TextUtils.isEmpty(rightText)) {
                tv_ldcv_time_text.setText(rightText);
            }
        }
    }

    public String getRightText() {
        // Returns the shown text trimmed, or an empty string if the layout had no such view.
        return tv_ldcv_time_text != null ? tv_ldcv_time_text.getText().toString().trim() : "";
    }

    public void setStartEndTime() {
        Calendar c = Calendar.getInstance();
        // Built in the same yyyy-MM-dd HH:mm form the picker expects, pointing at midnight on the
        // last day of the current year.
        String yearEnd =c.get(Calendar.YEAR)+"-12-31 00:00";
        endTime = yearEnd;
    }

    /*选择器*/
    private void DatePicker() {
        // 设置日期选择范围
        setStartEndTime();
        // 通过日期字符串初始化日期
        SimpleDateFormat analysisdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = analysisdf.format(new Date());
        }
        // The handler keeps only the text before the first space, so a picked value in yyyy-MM-dd
        // HH:mm form is shown as just yyyy-MM-dd.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                tv_ldcv_time_text.setText(time.split(" ")[0] + "");
            }
        }, "1900-01-01 00:00", endTime); // 初始化开始和结束日期

        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.showSpecificTime(false);
    }


}
