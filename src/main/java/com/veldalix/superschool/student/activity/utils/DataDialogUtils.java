/*
 * Opens CustomDatePicker dialogs that write the picked value into a TextView and pass the same
 * string to an optional OnCallBack. The three variants differ in selectable range and output. The
 * first allows dates up to now, the second allows date-times from half an hour ahead onward, and
 * the third allows dates from a given day onward. Range bounds are strings in the yyyy-MM-dd HH:mm
 * form the picker needs, and each dialog opens at its start value.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.widget.TextView;

import com.support.core.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

public class DataDialogUtils {
    /**
     * 返回到前用
     */
    public static interface OnCallBack {
        /**
         * Receives exactly the text that was just set on the TextView.
         */
        public void onBack(String date);
    }

    /**
     * 显示日期弹框时，日期最大值为当前时间
     *
     * @param context
     * @param tvYear
     * @param onCallBack
     */
    public static void showYYMMDDDialog(Context context, TextView tvYear, final OnCallBack onCallBack) {
        // The current time, formatted with the DateTimeUtils pattern, is both the latest
        // selectable value and the initial selection.
        final String startTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm);
        CustomDatePicker customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the part before the space, turning a picked "yyyy-MM-dd HH:mm" value
                // into "yyyy-MM-dd".
                String data = time.split(" ")[0];
                tvYear.setText(data);
                // The callback is optional; a null one is skipped after the TextView is updated.
                if (onCallBack != null) {
                    onCallBack.onBack(data);
                }
            }
        }, "2000-01-01 00:00", startTime); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showYearMonthDay();//可选择 年月日 时间格式
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(startTime);

    }

    /**
     * 显示日期时间（时分秒）弹框
     *
     * @param context
     * @param tvYear
     * @param onCallBack
     */
    public static void showYYMMDDDHMMialog(Context context, TextView tvYear, final OnCallBack onCallBack) {
        long currentTime = new Date().getTime();
        // 30 × 60 × 1000 = 1,800,000 ms, so the earliest selectable time is half an hour from now.
        long addHalfHour = currentTime + 30*60*1000; ///增加时间 30分钟
        Date data = new Date(addHalfHour);
        final String startTime = new SimpleDateFormat(DateTimeUtils.yyyyMMDDHHmm).format(data);
        CustomDatePicker customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the date and time and adds seconds, e.g. "2021-05-06 14:20" becomes
                // "2021-05-06 14:20:00".
                String data = time+":00";
                tvYear.setText(data);
                if (onCallBack != null) {
                    onCallBack.onBack(data);
                }
            }
        }, startTime, "2050-12-31 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(startTime);

    }

    /**
     * 显示日期弹框，开始日期为操作日前之前
     *
     * @param context
     * @param tvYear
     * @param startDay   开始日期
     * @param onCallBack
     */
    public static void showYYMMDDDialog(Context context, TextView tvYear, String startDay, final OnCallBack onCallBack) {
        // startDay must be a yyyy-MM-dd date. Midnight is appended to match the picker's format,
        // and the result is both the earliest selectable day and the initial selection.
        final String startTime = startDay + " 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String data = time.split(" ")[0];
                tvYear.setText(data);
                if (onCallBack != null) {
                    onCallBack.onBack(data);
                }
            }
        }, startTime, "2050-12-31 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showYearMonthDay();//可选择 年月日 时间格式
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(startTime);

    }
}
