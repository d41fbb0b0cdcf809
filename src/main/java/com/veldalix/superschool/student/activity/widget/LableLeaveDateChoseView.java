/*
 * A form row for choosing a date plus a half-day. It has a label, a date text that opens a date
 * picker without hours and minutes, and a time text that opens a wheel of morning and afternoon
 * entries. initView inflates the layout, builds the date picker ranging from now to the end of the
 * current year, and loads the two default wheel entries through setSXw. The XML constructors then
 * apply the label from attributes. Choices flow back through the picker handler and through
 * callback into the two texts, and getRightText joins those texts into one string.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * It implements LibBaseCallback so the wheel picker, given this view through setT, can report the
 * chosen entity to callback.
 */
public class LableLeaveDateChoseView extends LinearLayout implements LibBaseCallback<RewardLevelEntity> {
    private TextView tv_ldcv_lable, tv_ldcv_date_text, tv_ldcv_time_text;
    private View v_ldc_view;
    private ImageView iv_ldcv_right;
    private Context mContext;
    private String title;
    private CustomDatePicker customDatePicker;
    private DialogWheelPicker dialogWheelPicker;
    /**
     * These are the wheel entries, filled by initApplyType during initView and replaced by any
     * later non-null setSXw call.
     */
    private List<RewardLevelEntity> sxData;

    public LableLeaveDateChoseView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public LableLeaveDateChoseView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initView();
        initAttr(attrs, 0);
    }

    public LableLeaveDateChoseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {

        // With no context, no views are created or found. This is why the public methods check
        // their views for null before using them.
        if (mContext == null) {
            return;
        }
        // Inflating with a null root ignores the root's layout_ parameters from the XML, so
        // addView gives the inflated view this LinearLayout's default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_date_time_chose_view, null);
        tv_ldcv_lable = view.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_date_text = view.findViewById(R.id.tv_ldcv_date_text);
        tv_ldcv_time_text = view.findViewById(R.id.tv_ldcv_time_text);
        v_ldc_view = view.findViewById(R.id.v_ldc_view);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        RelativeLayout rl_ldcv_chose = view.findViewById(R.id.rl_ldcv_chose);
        addView(view);

        // This builds the picker before the click listener exists and also fills endTime, which
        // the listener passes to show.
        DatePicker();

        tv_ldcv_date_text.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
            }
        });
        tv_ldcv_time_text.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWheelPicker != null) {
                    // The wheel opens only when it has entries. sxData is already set by
                    // initApplyType, which runs at the end of initView.
                    if (sxData.size() > 0) {
                        dialogWheelPicker.show();
                    }
                }
            }
        });

        initApplyType();
    }

    /**
     * Only the date text is disabled; the time text still opens the wheel.
     */
    public void noClick() {
        tv_ldcv_date_text.setEnabled(false);
        tv_ldcv_date_text.setClickable(false);
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // The label comes from index 5 of the LableEditTextToRight styleable. This runs after
        // initView, so the views it touches already exist. The one-argument constructor never
        // calls it.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.LableEditTextToRight, defStyleAttr, 0);

        title = a.getString(5);
        boolean right_visibility = a.getBoolean(4, false);
        if (tv_ldcv_lable != null && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }
        // The arrow icon is hidden on both branches.
        if (right_visibility) {
            iv_ldcv_right.setVisibility(View.GONE);
        } else {
            iv_ldcv_right.setVisibility(View.GONE);
        }
        a.recycle();
    }

    public void setIsDetial(boolean detial) {
        if (iv_ldcv_right == null || tv_ldcv_date_text == null || tv_ldcv_time_text == null || v_ldc_view == null) {
            return;
        }
        // Detail mode hides the time text and its divider, leaving only the date. Non-detail mode
        // shows both again. The arrow is hidden in either mode.
        if (detial) {
            iv_ldcv_right.setVisibility(View.GONE);
            tv_ldcv_time_text.setVisibility(View.GONE);
            v_ldc_view.setVisibility(View.GONE);
        } else {
            iv_ldcv_right.setVisibility(View.GONE);
            tv_ldcv_time_text.setVisibility(View.VISIBLE);
            v_ldc_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This sets only the date text. Null or empty input keeps the current date.
     */
    public void setRightText(String timeStr) {
        if (tv_ldcv_date_text == null) {
            return;
        }
        if (!TextUtils.isEmpty(timeStr)) {
            tv_ldcv_date_text.setText(timeStr);
        }
    }

    public void setSXw(List<RewardLevelEntity> sxLists1) {
        // A null list is ignored and the previous entries stay. The wheel is created once and
        // reused. setT routes its selection to callback, and "dataValue" is the key passed with
        // the list, matching the value that callback shows.
        if (sxLists1 == null) {
            return;
        }
        this.sxData = sxLists1;
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<>(mContext);
        }
        dialogWheelPicker.setT(this);
        dialogWheelPicker.setData(sxData, "dataValue");
    }

    private void initApplyType() {
        // There are two fixed entries typed "1" and "2". Only their dataValue reaches the time
        // text.
        List<RewardLevelEntity> dataList = new ArrayList<>();
        RewardLevelEntity model = new RewardLevelEntity();
        model.setDataValue("上午");
        model.setDataType("1");

        RewardLevelEntity model1 = new RewardLevelEntity();
        model1.setDataValue("下午");
        model1.setDataType("2");

        dataList.add(model);
        dataList.add(model1);
        setSXw(dataList);
    }

    public String getRightText() {
        if (tv_ldcv_date_text == null || tv_ldcv_time_text == null) {
            return "";
        }
        // When both parts are set, the result is the date, one space, then the time, such as a
        // date followed by " 上午". If either part is empty, a toast names the missing part and ""
        // is returned, so an empty result means the selection is incomplete.
        String datastr = tv_ldcv_date_text.getText().toString().trim();
        String timestr = tv_ldcv_time_text.getText().toString().trim();
        if (TextUtils.isEmpty(datastr)) {
            LKToastUtil.showToastShort( "请选择日期" );
            return "";
        }
        if (TextUtils.isEmpty(timestr)) {
            LKToastUtil.showToastShort( "请选择时间" );
            return "";
        }
        return datastr + " " + timestr;
    }

    String endTime = "";
    public void setStartEndTime() {
        Calendar calendar = Calendar.getInstance();
        int nowyear = calendar.get(Calendar.YEAR);
        // This produces a string in the yyyy-MM-dd HH:mm form for midnight of December 31 in the
        // current year, the same format the picker is built with.
        endTime = nowyear + "-" + "12-31 00:00";
    }

    private void DatePicker() {

        // nowTimes and endTime are passed as the picker's two range arguments, so the range runs
        // from the current minute to the end of the year.
        final String nowTimes = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        setStartEndTime();
        //时间选择器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The text before the first space is kept, so a yyyy-MM-dd HH:mm result shows only
                // its date part.
                tv_ldcv_date_text.setText("" + time.split(" ")[0]);
            }
        }, nowTimes, endTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

    }

    @Override
    public void callback(String tag, RewardLevelEntity rewardLevelEntity) {
        // A null selection leaves the time text unchanged.
        if (rewardLevelEntity != null) {
            if (tv_ldcv_time_text != null) {
                tv_ldcv_time_text.setText(rewardLevelEntity.getDataValue());
            }
        }
    }
}
