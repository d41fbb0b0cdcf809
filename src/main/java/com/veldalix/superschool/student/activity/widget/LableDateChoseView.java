/*
 * A labelled date row. It inflates a layout holding a label, a date text, a hidden second text and
 * a divider, and opens a day-only date picker when the row is tapped. Attributes from the
 * LableTexStudent styleable set the label text, its colors, its bold style and whether the right
 * arrow is hidden. The picked date, cut to its yyyy-MM-dd part, is written into the date text, and
 * getRightText reads it back trimmed. setSXw can attach a DialogWheelPicker whose selections come
 * back through callback into the second text. Order matters: initView builds the picker and views
 * before initAttr styles them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class LableDateChoseView extends LinearLayout implements LibBaseCallback<RewardLevelEntity>{

    private Context mContext;

    private TextView tv_ldcv_lable;
    private TextView tv_ldcv_date_text;
    private TextView tv_ldcv_time_text;
    private View v_ldc_view;
    private String title;
    private List<RewardLevelEntity> sxData;
    private ImageView iv_ldcv_right;
    private CustomDatePicker customDatePicker;
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Upper bound handed to the picker, in "yyyy-MM-dd HH:mm" form; setStartEndTime fills it
     * during initView.
     */
    String endTime = "";

    public LableDateChoseView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public LableDateChoseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public LableDateChoseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs,defStyleAttr);

    }

    private void initView() {
        // Without a context nothing is inflated and the view fields stay null, so the setters that
        // touch views check them first.
        if (mContext==null) {
            return;
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_chose_view, null);
        tv_ldcv_lable = (TextView) contentView.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_date_text = (TextView) contentView.findViewById(R.id.tv_ldcv_date_text);
        tv_ldcv_time_text = (TextView) contentView.findViewById(R.id.tv_ldcv_time_text);
        // The second text and the divider start hidden, and setIsDetial keeps them hidden in both
        // of its modes; only callback writes into the second text.
        tv_ldcv_time_text.setVisibility(GONE);
        v_ldc_view = contentView.findViewById(R.id.v_ldc_view);
        v_ldc_view.setVisibility(GONE);
        iv_ldcv_right = (ImageView) contentView.findViewById(R.id.iv_ldcv_right);
        RelativeLayout rl_ldcv_chose = (RelativeLayout) contentView.findViewById(R.id.rl_ldcv_chose);
        addView(contentView);
        // The picker is built here, before the click listener, so the listener finds it non-null;
        // it is created once per view and reused on every tap.
        DatePicker();
        rl_ldcv_chose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker!=null) {
                    // Opens with the current moment preselected, formatted in the same pattern as
                    // the picker's bounds.
                    customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                }
            }
        });
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {

        // Styleable entries are read by index: 4 gives the label text, 5 and 7 the label and date
        // colors (defaulting to color_666666 and color_333333), 8 the label style and 2 the arrow
        // flag. Only the exact string "bold" switches the label to the bold typeface.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = typedArray.getString(4);
        int leftTextColor = typedArray.getColor(5, ContextCompat.getColor(mContext, R.color.color_666666));
        int rightTextColor = typedArray.getColor(7, ContextCompat.getColor(mContext, R.color.color_333333));
        String leftTextStyle = typedArray.getString(8);
        boolean left_arrow = typedArray.getBoolean(2, false);
        if (tv_ldcv_lable!=null) {
            tv_ldcv_lable.setTextColor(leftTextColor);
            if (TextUtils.equals("bold",leftTextStyle)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_ldcv_date_text!=null) {
            tv_ldcv_date_text.setTextColor(rightTextColor);
        }
        if (tv_ldcv_lable!=null&&!TextUtils.isEmpty(title)){
            tv_ldcv_lable.setText(title);
        }

        // A true flag hides the arrow; false leaves it as the layout set it.
        if (left_arrow){
            iv_ldcv_right.setVisibility(GONE);
        }

        // Recycled only after every value has been read, since the array cannot be used
        // afterwards.
        typedArray.recycle();
    }

    /**
     * 进行隐藏或者显示
     * @param state
     */
    public void setIsDetial(boolean state){
        // true hides the arrow and false shows it; the time text and divider are hidden either
        // way. If any of these views is missing, nothing changes.
        if (iv_ldcv_right==null||tv_ldcv_date_text==null||tv_ldcv_time_text==null||v_ldc_view==null) {

        }else if (state){
            iv_ldcv_right.setVisibility(GONE);
            tv_ldcv_time_text.setVisibility(GONE);
            v_ldc_view.setVisibility(GONE);
        }else {
            iv_ldcv_right.setVisibility(VISIBLE);
            tv_ldcv_time_text.setVisibility(GONE);
            v_ldc_view.setVisibility(GONE);
        }
    }
    public void setRightText(String str){
        if (tv_ldcv_date_text!=null) {
            tv_ldcv_date_text.setText(str);
        }
    }

    public void setSXw(List<RewardLevelEntity> dataList) {
        if (dataList!=null){
            // A null list is ignored and keeps any earlier data. The wheel picker is created on
            // the first call and reused after that, with this view as its result callback and
            // "dataValue" passed as the field key along with the list.
            this.sxData =dataList;
            if (dialogWheelPicker==null){
                dialogWheelPicker = new DialogWheelPicker<RewardLevelEntity>(mContext);
            }
            dialogWheelPicker.setT(this);
            dialogWheelPicker.setData(dataList, "dataValue");
        }
    }

    public String getRightText(){
        if (tv_ldcv_date_text!=null) {
           return tv_ldcv_date_text.getText().toString().trim();
        }
        return "";
    }

    public void setStartEndTime(){
        // For a current year Y this gives "Y-12-31 00:00", so nothing after the end of the current
        // year can be picked.
        endTime = Calendar.getInstance().get(Calendar.YEAR)+"-12-31 00:00";
    }

    private void DatePicker() {

        // Builds the day-level picker spanning "1900-01-01 00:00" to endTime, with no looping
        // wheels and no hour or minute columns.
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)){
            endTime = sdf.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // The picker returns "yyyy-MM-dd HH:mm"; splitting on the space keeps only the
                // date part, so the shown text never includes a time.
                tv_ldcv_date_text.setText(""+time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", endTime);

        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }


    /**
     * 下拉框数据的回调
     *
     * @param s
     * @param t
     */
    @Override
    public void callback(String s, RewardLevelEntity t) {
        // Writes the chosen entity's dataValue into the second text; a null selection is ignored.
        if (t!=null&& tv_ldcv_time_text !=null) {
            tv_ldcv_time_text.setText(t.getDataValue());
        }
    }
}
