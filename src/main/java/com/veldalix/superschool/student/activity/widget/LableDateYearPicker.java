/*
 * A labelled year field. It uses the same layout, attributes and click rules as the day picker,
 * but the picker is switched to year selection and only the year is kept. When the arrow attribute
 * is false, tapping the text opens the picker at the end of the current year; the result is cut
 * down to its first dash-separated part and shown. setRightText and getRightText write and read
 * that text, and the getter trims it. initView creates the picker before initAttr wires the
 * listener that shows it.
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

public class LableDateYearPicker extends LinearLayout {

    private Context mContext;

    private TextView tv_ldcv_lable;
    private TextView tv_ldcv_time_text;
    private View v_ldc_view;
    private String title;
    private ImageView iv_ldcv_right;
    private CustomDatePicker customDatePicker;
    String endTime = "";

    public LableDateYearPicker(Context context) {
        super(context);
        this.mContext = context;
        initView();
        // Null attributes still go through initAttr, so the default colors and the click listener
        // still apply.
        initAttr(null,0);
    }

    public LableDateYearPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public LableDateYearPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs,defStyleAttr);

    }

    private void initView() {
        if (mContext==null) {
            return;
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_lable_date_picker, null);
        tv_ldcv_lable = (TextView) contentView.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_time_text = (TextView) contentView.findViewById(R.id.tv_lldp_time);
        iv_ldcv_right = (ImageView) contentView.findViewById(R.id.iv_ldcv_right);
        v_ldc_view = contentView.findViewById(R.id.v_ldcv_line);
        addView(contentView);
        DatePicker();
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = typedArray.getString(4);
        int leftTextColor = typedArray.getColor(5, ContextCompat.getColor(mContext, R.color.color_666666));
        // Index 7 colors the year text (default color_333333), 5 colors the label, 4 is the label
        // text, 8 its style and 2 the arrow flag.
        tv_ldcv_time_text.setTextColor(typedArray.getColor(7, ContextCompat.getColor(mContext, R.color.color_333333)));
        String leftTextStyle = typedArray.getString(8);
        boolean left_arrow = typedArray.getBoolean(2, false);
        if (tv_ldcv_lable!=null) {
            tv_ldcv_lable.setTextColor(leftTextColor);
            if (TextUtils.equals("bold",leftTextStyle)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_ldcv_lable!=null&&!TextUtils.isEmpty(title)){
            tv_ldcv_lable.setText(title);
        }

        // true hides the arrow and attaches no listener, so the year changes only through
        // setRightText.
        if (left_arrow){
            iv_ldcv_right.setVisibility(GONE);
        }else {
            iv_ldcv_right.setVisibility(VISIBLE);
            tv_ldcv_time_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customDatePicker!=null) {
                        // Preselects endTime, the last day of the current year.
                        customDatePicker.show(endTime);
                    }
                }
            });
        }

        typedArray.recycle();
    }

    public void setRightText(String str){
        // Empty or null input is ignored, so an existing year stays.
        if (tv_ldcv_time_text !=null&&!TextUtils.isEmpty(str)) {
            tv_ldcv_time_text.setText(str);
        }
    }

    public String getRightText(){
        if (tv_ldcv_time_text !=null) {
           return tv_ldcv_time_text.getText().toString().trim();
        }
        return "";
    }

    public void setStartEndTime(){
        // For a year Y this sets "Y-12-31 00:00", the latest value the picker accepts.
        endTime = Calendar.getInstance().get(Calendar.YEAR)+"-12-31 00:00";
    }

    private void DatePicker() {

        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)){
            endTime = sdf.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // Two splits: the space drops the time, then the dash separates the parts, so
                // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd", then ["yyyy","MM","dd"], and only
                // "yyyy" is shown.
                time = ""+time.split(" ")[0];
                String[] times = time.split("-");
                // Guards the case where split returns no elements, as happens with a string made
                // only of dashes.
                if (times.length>0){
                    tv_ldcv_time_text.setText(""+times[0]);
                }
            }
        }, "1900-01-01 00:00", endTime);

        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
        // Switches the picker to year selection after the day-only setup above.
        customDatePicker.showYear();
    }


}
