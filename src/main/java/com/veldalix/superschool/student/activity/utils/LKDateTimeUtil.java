/*
 * Converts between millisecond timestamps, Date and Calendar objects and formatted strings, and
 * builds relative labels such as yesterday or hours ago for a timestamp. Each method creates its
 * own SimpleDateFormat, which uses the device's default time zone and, except in
 * formatDateTimeMMSS, the default locale. The parse helpers differ on failure: getTimeModel,
 * dateToTimeS and stringToTimeS return 0, stringToCalendar returns the current time, and
 * formatTime, formatTimeM and getTimeMill throw ParseException.
 */
package com.veldalix.superschool.student.activity.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LKDateTimeUtil {

	// date format pattern
	private static final String DATE_TIME = "yyyy-MM-dd";
	private static final String DATE_TIME0 = "yyyy-MM-dd HH:mm";
	private static final String DATE_TIME1 = "MM-dd";
	private static final String DATE_TIME_MILL = "yyyy-MM-dd HH:mm:ss";
	private static final String DATE_TIME_HOUR = "HH:mm";
	private static final String DATE_TIME_MILL_HOUR_MIN_MILL = "HH:mm:ss";
	private static final String DATE_TIME_MONTH = "MM-dd HH:mm:ss";
	private static final String T_HOUR = "yyyy-MM-dd'T'HH:mm:ss";
	private static final String DATE_CALENDAR = "yyyyMMdd";
	/**
	 * Counts whole days from the timestamp to the end of today, then picks a label. 0 days gives a
	 * relative label, 1 gives "昨天" plus HH:mm, 2 gives "前天" plus HH:mm, and anything else gives
	 * the yyyy-MM-dd date. A timestamp of 0 is shown as "刚刚".
	 */
	public static String getTime(long timesamp){
		Calendar noCalendar = Calendar.getInstance(); //传入的时间
		if (timesamp == 0){
			return "刚刚";
		}
		noCalendar.setTime(new Date(timesamp));
		//获取今天23:59:59.999的时间
		Calendar zeroCalendar = new GregorianCalendar();
		long nowStamp = System.currentTimeMillis();
		zeroCalendar.setTime(new Date(nowStamp));

		zeroCalendar.set(Calendar.HOUR_OF_DAY, 23);
		zeroCalendar.set(Calendar.MINUTE, 59);
		zeroCalendar.set(Calendar.SECOND, 59);
		zeroCalendar.set(Calendar.MILLISECOND, 999);

		// Integer division drops the fraction. A timestamp from yesterday at 10:00 is 1 day
		// 13:59:59.999 before today's end, so the result is 1 and the label is "昨天 10:00".
		long dayTimesLeft=(zeroCalendar.getTimeInMillis()-timesamp)/(1000*60*60*24);
		String hourMin = LKDateTimeUtil.getStrTime(timesamp,"HH:mm");
		if (dayTimesLeft < 0 || dayTimesLeft > 2){
			return LKDateTimeUtil.getStrTime(timesamp,"yyyy-MM-dd");
		}else if (dayTimesLeft > 1){ //前天
			return "前天 "+hourMin;
		}else if (dayTimesLeft > 0){ //昨天
			return "昨天 "+hourMin;
		} else {

			String day = LKDateTimeUtil.getStrTime(timesamp,"yyyy年MM月dd日 HH:mm"); //日期
			long diff = nowStamp - timesamp;
			long sec = diff/1000;
			// Within today, up to 60 seconds ago falls through to "刚刚". More than 7200 seconds
			// gives "今天" plus HH:mm. Anything in between is shown as hours or minutes followed by
			// "前".
			if (sec <= 60) {//60秒内刚刚
			} else {
				if (sec > 7200) {//7200秒  两小时  今天  hh:MM
					return "今天 "+hourMin;
				} else {
					return LKDateTimeUtil.getHoursMin(sec) + "前";
				}
			}
			return "刚刚";
		}
	}

	/**
	 * Reports only the largest unit: 5400 s gives "1小时" with the 30 minutes dropped, and 1500 s
	 * gives "25分钟". Leftover seconds are dropped, so 90 s gives "1分钟".
	 */
	private static String getHoursMin(long sec) {
		String str = "";
		int sec1 = (int)sec;
		int hour1 = sec1 / 3600;
		int dot = sec1 % 3600 ;
		if(hour1 > 0){
			str = hour1 + "小时";
			return str;
		}
		if(dot > 0){
			int min = dot / 60 ;
			str = min + "分钟";
			return str;
		}
		return str;
	}

	public static String formatDateTime(long timeMillis) {
		return formatDateTime(timeMillis, DATE_TIME);
	}
	public static String formatDateTime0(long timeMillis) {
		return formatDateTime(timeMillis, DATE_TIME0);
	}

	public static String formatDateTimeMonth(long timeMillis) {
		return formatDateTime(timeMillis, DATE_TIME1);
	}

	public static String formatDateTimeHour(long timeMillis) {
		return formatDateTime(timeMillis, DATE_TIME_HOUR);
	}
	public static String formatDateTimeHMM(long timeMillis) {
		return formatDateTime(timeMillis, DATE_TIME_MILL_HOUR_MIN_MILL);
	}

	/**
	 * The general form that the fixed-pattern helpers delegate to; strFormat is any
	 * SimpleDateFormat pattern.
	 */
	public static String formatDateTime(long timeMillis, String strFormat) {
		Date dat = new Date(timeMillis);
		SimpleDateFormat format = new SimpleDateFormat(strFormat);
		return format.format(dat);
	}

	public static String formatDateTimeMill(long timeMillis) {
		Date dat = new Date(timeMillis);
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_MILL);
		return format.format(dat);
	}

	public static String formatDateTimeMMSS(long timeMillis) {
		Date dat = new Date(timeMillis);
		// Uses the root locale instead of the device locale for this month-day-time pattern.
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_MONTH, new Locale(""));
		return format.format(dat);
	}

	public static String getCurrentDateTime() {
		Date dat = new Date(System.currentTimeMillis());
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_MILL);
		return format.format(dat);
	}

	public static String getCalendarTime() {
		Date dat = new Date(System.currentTimeMillis());
		SimpleDateFormat format = new SimpleDateFormat(DATE_CALENDAR);
		return format.format(dat);
	}

	/**
	 * Parses a date-time string with a literal T before the time and keeps only the hour and
	 * minute, so a value ending in T08:05:30 becomes "08:05". formatTimeM does the same.
	 */
	public static String formatTime(String format_str_one) throws ParseException{
		SimpleDateFormat formatter = new SimpleDateFormat(T_HOUR);
		Date d = formatter.parse(format_str_one);
		formatter = new SimpleDateFormat(DATE_TIME_HOUR);
		format_str_one = formatter.format(d);
		return format_str_one;
	}

	public static long getTimeMill(String time) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_MILL);
		Date d = formatter.parse(time);
		return d.getTime();
	}

	/**
	 * Returns 0 on a parse failure, which a caller cannot tell apart from the epoch itself.
	 */
	@SuppressLint("SimpleDateFormat")
	public static long getTimeModel(String timeMin,String str) {
		////转时间戳
		String currentTime_2 = timeMin;
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat(str);
		try {
			date = sdf.parse(currentTime_2);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return date.getTime();
	}

	@SuppressLint("SimpleDateFormat")
	public static String getStrTime(Long timeM, String str){
		///转换时间字符串
		String timeStr="";
		String timeFormat=str;
		SimpleDateFormat sdf=new SimpleDateFormat(timeFormat);
		timeStr=sdf.format(new Date(timeM));//单位毫秒
		return timeStr;
	}

	/**
	 * Starts from the number of whole 24-hour periods between the dates, then moves the end back
	 * that many days plus one. If that lands on the begin's day of month, one is added. For a
	 * begin on day 1 at 10:00 and an end on day 3 at 09:00, the gap is 1 day 23 hours, so day is
	 * 1. The end then moves back to day 1, and the result is 2.
	 */
	public static int getTimeDistance(Date beginDate, Date endDate) {

		//设置开始日期
		Calendar mCalBegin = Calendar.getInstance();
		mCalBegin.setTime(beginDate);
		// 获得结束的Date()型日期
		Calendar mCalDate = Calendar.getInstance();
		// 初始化Calendar为给定的日期
		mCalDate.setTime(endDate);
		// 获得两个时间的毫秒时间差异
		long diff = mCalDate.getTime().getTime()-mCalBegin.getTime().getTime();
		//计算差多少天
		int day = (int) (diff / (24 * 60*60*1000));
		//设置当前日期天
		mCalDate.add(Calendar.DAY_OF_MONTH,-day);
		// 上面计算后获得前一天的日期，即24:00
		mCalDate.add(Calendar.DAY_OF_MONTH,-1);
		//判断当前天时分秒和前一天时分秒是否相同，如果相同则加一天
		if(mCalBegin.get(Calendar.DAY_OF_MONTH)==mCalDate.get(Calendar.DAY_OF_MONTH)){
			day=day+1;
		}
		return day;
	}

	/**
	 * Parses yyyy-MM-dd HH:mm:ss into milliseconds, returning 0 when the text does not match.
	 */
	public static long dateToTimeS(String str) {
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_MILL);
		try {
			return formatter.parse(str).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static long stringToTimeS(String str,String code_str) {
		SimpleDateFormat formatter = new SimpleDateFormat(code_str);
		try {
			return formatter.parse(str).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}
	public static String formatTimeM(String format_str_one) throws ParseException{
		SimpleDateFormat formatter = new SimpleDateFormat(T_HOUR);
		Date d = formatter.parse(format_str_one);
		formatter = new SimpleDateFormat(DATE_TIME_HOUR);
		format_str_one = formatter.format(d);
		return format_str_one;
	}

	/**
	 * "pre" always moves back exactly one day and ignores nextDayNum. Any other value adds
	 * nextDayNum days, so a negative number moves back. The start and the result are both printed
	 * to standard output.
	 */
	public static String preNextDay(String formStr,String preOrNext, String timeFomStr, int nextDayNum) {
		///时间戳字符串，默认系统时间，前一天还是后一天，时间戳字符串format格式，正数，负数,上一下一个周期
		SimpleDateFormat sdf = new SimpleDateFormat(timeFomStr);
		// If formStr cannot be parsed, the calculation starts from the current time.
		Calendar c = stringToCalendar(formStr,timeFomStr);
		System.out.println("当前日期:" + sdf.format(c.getTime()));
		if("pre".equals(preOrNext)){
			// 前一天
			c.add(Calendar.DATE, -1);
		}else{
			// 增加指定天数
			c.add(Calendar.DATE, nextDayNum);
		}
		Date date = c.getTime();
		String dateStr = sdf.format(date);
		System.out.println("增加一天后日期:" + dateStr);
		return dateStr;
	}

	/**
	 * 将字符串类型日期转成Calendar日期
	 * @return
	 */
	public static Calendar stringToCalendar(String date,String strFormate){
		// Created before parsing, so a parse failure returns the current moment instead of null.
		Calendar ca = Calendar.getInstance();
		try {
			// Date类的一个对象：d
			//String-->Date
			SimpleDateFormat sdf = new SimpleDateFormat(strFormate);
			Date d = sdf.parse(date);
			//Date ----> Calendar
			ca = Calendar.getInstance();
			ca.setTime(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ca;
	}

	/**
	 * 1为日 2为周 3为月 4为季 5为年
	 * @param type
	 * @return
	 */
	public static String getPeriodName(int type){
		// Any type outside 1 to 5 yields an empty string.
		String name = "";
		switch(type){
			case 1:
				name = "天";
				break;
			case 2:
				name = "周";
				break;
			case 3:
				name = "个月";
				break;
			case 4:
				name = "个季度";
				break;
			case 5:
				name = "年";
				break;
		}
		return name;
	}
}
