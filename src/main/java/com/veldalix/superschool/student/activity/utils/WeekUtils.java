/*
 * Date and time helpers built on SimpleDateFormat and Calendar with the default locale and time
 * zone, each call making its own formatters. Methods that parse text return "" after printing a
 * ParseException, so callers must treat an empty result as bad input. The month helpers take
 * "yyyy-MM" text and return the first or last day of that month, with or without a time part.
 */
package com.veldalix.superschool.student.activity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekUtils {
    /**
     * 根據日期獲取星期几
     * @param pTime
     * @return
     */
    public static String getWeek(String pTime) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // parse(String) only needs a leading "yyyy-MM-dd", so text that continues with a time
            // after the date is accepted as well.
            Date date = format.parse(pTime);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar numbers the days from 1 for Sunday to 7 for Saturday. Each value matches
            // exactly one branch, so the result is one weekday name, or "" if parsing failed.
            int wek=c.get(Calendar.DAY_OF_WEEK);
            if (wek == 1) {
                Week += "星期日";
            }
            if (wek == 2) {
                Week += "星期一";
            }
            if (wek == 3) {
                Week += "星期二";
            }
            if (wek == 4) {
                Week += "星期三";
            }
            if (wek == 5) {
                Week += "星期四";
            }
            if (wek == 6) {
                Week += "星期五";
            }
            if (wek == 7) {
                Week += "星期六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return Week;
    }

    /**
     * 获取从明年起往前10年的年份
     * @return
     */
    public static List<String> getYearsList() {
        List<String> years = new ArrayList<>();// 年份集合
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        // The list starts one year ahead. For a current year Y it holds Y+1, Y and so on down to
        // Y-8, ten entries with the newest first.
        year = year + 1;
        for (int i = 0; i < 10; i++) {
            years.add(String.valueOf(year));
            year--;
        }
        return years;
    }


    public static String getHour(String time) {
        // Only a full "yyyy-MM-dd HH:mm:ss" timestamp parses. The date is dropped and the time
        // part is returned, or "" if parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = format.parse(time);
            return format2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The value is taken as a number of seconds. For 3725, the remainder 3725 % 3600 is 125, the
     * hour is 1, the minute 2 and the second 5, giving "1时2分5秒". Fractions of a second are cut off
     * and hours are not wrapped at 24.
     */
    public static String getHour(double dateTime) {
        double yu = dateTime % 3600; //余
        int hour = (int) (dateTime / 3600); //时
        int minute = (int) (yu / 60); //分
        yu = yu % 60; //秒
        int second = (int) yu;
        return hour + "时" + minute + "分" + second + "秒";
    }

    /**
     * @param time
     * @return
     * @description 计算月第一天
     */
    public static String getMonthStartDay(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdfStr = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String monthFirstDay = "";
        try {
            // Parsing "yyyy-MM" gives midnight on the first day of that month, so setting the day
            // to its minimum does not move the date.
            date = sdf.parse(time);
            // 获取Calendar
            Calendar calendar = Calendar.getInstance();
            // 设置时间,当前时间不用设置
            calendar.setTime(date);
            // 设置日历中月份的第1天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            // 格式化日期
            monthFirstDay = sdfStr.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthFirstDay;

    }

    public static String getMonthStartDay1(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Gives the same first day as getMonthStartDay(String) but with a time part, which is
        // always 00:00:00 because the parsed month starts at midnight.
        SimpleDateFormat sdfStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String monthFirstDay = "";
        try {
            date = sdf.parse(time);
            // 获取Calendar
            Calendar calendar = Calendar.getInstance();
            // 设置时间,当前时间不用设置
            calendar.setTime(date);
            // 设置日历中月份的第1天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            // 格式化日期
            monthFirstDay = sdfStr.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthFirstDay;

    }

    /**
     * Returns the last day of the given month at 00:00:00, not the end of that day.
     * getActualMaximum follows the length of the month, so February gives 28 or 29 as the year
     * requires.
     */
    public static String getMonthEndDay1(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdfStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String monthFirstDay = "";
        try {
            date = sdf.parse(time);
            // 获取Calendar
            Calendar calendar = Calendar.getInstance();
            // 设置时间,当前时间不用设置
            calendar.setTime(date);
            // 设置日历中月份的最后一天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            // 格式化日期
            monthFirstDay = sdfStr.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthFirstDay;
    }

    /**
     * @return
     * @description 计算月第一天
     */
    public static String getMonthStartDay() {
        // Uses today's date in the default time zone, so the result changes when a new month
        // begins.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //设置日历中月份的第1天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String monthFirstDay = sdf.format(calendar.getTime());

        return monthFirstDay;

    }


    /**
     * The date-only form of getMonthEndDay1: for "yyyy-MM" input it returns the last day as
     * "yyyy-MM-dd", or "" if the input does not parse.
     */
    public static String getMonthEndDay(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdfStr = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String monthFirstDay = "";

        try {
            date = sdf.parse(time);
            // 获取Calendar
            Calendar calendar = Calendar.getInstance();
            // 设置时间,当前时间不用设置
            calendar.setTime(date);
            // 设置日历中月份的最后一天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            // 格式化日期
            monthFirstDay = sdfStr.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthFirstDay;
    }

    /**
     * 获取当前时间 时分秒
     * @return
     */
    public static String getHms() {
        // HH is the 24-hour clock, so the afternoon shows as 13 to 23 and no AM or PM marker is
        // added.
        SimpleDateFormat sdfStr = new SimpleDateFormat("HH:mm:ss");
        return sdfStr.format(new Date());
    }

    /**
     * 获取当前时间 年月日 时分秒
     * @return
     */
    public static String getYs() {
        SimpleDateFormat sdfStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdfStr.format(new Date());
    }

    /**
     * 获取当前时间 时分
     * @return
     */
    public static String getHm() {
        SimpleDateFormat sdfStr = new SimpleDateFormat("HH:mm");
        return sdfStr.format(new Date());
    }


}
