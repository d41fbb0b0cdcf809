/*
 * Draws month calendar cells: a filled inset rectangle for the selected day, a short bar near the
 * bottom of days that carry a scheme, and the day number, or "今天" for today. The constructor
 * converts padding, bar height and bar width from dp to pixels once. The draw callbacks then place
 * shapes relative to each cell's top-left x, y and the inherited mItemWidth and mItemHeight.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.veldalix.superschool.student.activity.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 签到日历
 */
public class IndexMonthView extends MonthView {

    /**
     * Pixel inset used for the selected rectangle and for the bar's offset from the cell bottom.
     */
    private int mPadding;
    private int mH; //小红点相关
    private int mW;
    private Paint mSchemeBasicPaint = new Paint();

    public IndexMonthView(Context context) {
        super(context);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(true);


        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle keeps mPadding from every edge: a 120 by 100 px cell with 12 px padding
        // gives 96 by 76.
        canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Recolours the shared paint per day, replacing the constructor's grey. At density 3 in a
        // 120 by 100 cell, the bar spans x+48 to x+72 and y+76 to y+82.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        //在日期下方绘制横向的短条
        canvas.drawRect(x + mItemWidth / 2 - mW / 2, y + mItemHeight - mH*2 -mPadding, x + mItemWidth / 2 + mW / 2, y + mItemHeight - mH - mPadding, mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Raises the text by a twentieth of the cell height, for example 5 px in a 100 px cell.
        int cy = y - mItemHeight / 20;

        /** mCurDayTextPaint 是留给今天的文字的颜色，换颜色
         */
        mCurDayTextPaint.setColor(getResources().getColor(R.color.color_1BA3F2));

        if (hasScheme) {
            /* * 当前月的字体下方有点，改下颜色
             * 表示当前日期不是当前月，用灰色文字
             * mCurDayTextPaint 表示是今天*/
            canvas.drawText(calendar.isCurrentDay() ? "今天" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            /* * 当前月的字体下方没有点，改下颜色*/
            canvas.drawText(calendar.isCurrentDay() ? "今天" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpVal   dp
     * @return px
     */
    private static int dipToPx(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, which becomes 5.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
