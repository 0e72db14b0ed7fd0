/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format millisecond timestamps
 * or Date objects as year, month, day, year-month, full-date and HH:mm strings, and convert
 * "yyyy-MM-dd HH:mm:ss" text to and from millisecond strings. They also split time differences
 * into minutes, hours, days, weeks, months and years. Several formatters build a new
 * SimpleDateFormat per call and pass through getDateString; getTimeDate alone uses the shared
 * defaultDateFormat.
 */
package com.example.light;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtis extends DateUtils {

    /**
     * Shared static formatter, read only by getTimeDate; the other methods create their own
     * instance per call.
     */
    public static DateFormat defaultDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getDateString(long timeMillis, DateFormat fmt) {
        Date date = new Date(timeMillis);
        return fmt.format(date);
    }

    /**
     * Formats only the hour and minute of the given Date in 24-hour form.
     */
    public static String getCurrentDateString_(Date time) {
        DateFormat fmt = new SimpleDateFormat("HH:mm");
        return getDateString(time.getTime(), fmt);
    }

    /**
     * @return 获取当日的日期 YYYY-MM-DD
     */
    public static String getCurrentDateString() {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return getDateString(System.currentTimeMillis(), fmt);
    }
    /**
     * @return 获取当日的日期 yyyy
     */
    public static int getyear() {
        DateFormat fmt = new SimpleDateFormat("yyyy");
        // The "yyyy" text of the current time is parsed back to an int.
        return Integer.valueOf(getDateString(System.currentTimeMillis(), fmt));
    }
    /**
     * @return 获取当日的日期 MM
     */
    public static int getmonth() {
        DateFormat fmt = new SimpleDateFormat("MM");
        // "MM" is zero-padded, so "03" becomes 3 after Integer.valueOf.
        return Integer.valueOf(getDateString(System.currentTimeMillis(), fmt));
    }
    /**
     * @return 获取当日的日期 dd
     */
    public static int getday() {
        DateFormat fmt = new SimpleDateFormat("dd");
        return Integer.valueOf(getDateString(System.currentTimeMillis(), fmt));
    }


    /**
     * @return 获取当日的日期 YYYY-MM
     */
    public static String getyearmonth() {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM");
        return getDateString(System.currentTimeMillis(), fmt);
    }
    public static String getyearmonth1(Date time) {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM");
        return getDateString(time.getTime(), fmt);
    }

    public static String getCurrentDateString1(Date time) {
        DateFormat fmt = new SimpleDateFormat("MM");
        return getDateString(time.getTime(), fmt);
    }

    /**
     * 获取 yyyy-MM-dd 格式的日期
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String dateFormat(Date date) {
        return dateFormat(date, "yyyy-MM-dd");
    }

    /**
     * 获取 自定义 格式的日期
     *
     * @param format
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String dateFormat(Date date, String format) {
        // A null date gives an empty string instead of throwing.
        String str = "";
        if (date != null) {
            str = new SimpleDateFormat(format).format(date);
        }
        return str;
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static Date getDate() {
        return new Date(System.currentTimeMillis());
    }


    /**
     * 获取格式 YYYY-MM-DD HH:MM
     */
    public static String getTimeString(long timeMillis) {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return getDateString(timeMillis, fmt);
    }

    /**
     * 只获取 yyyy-mm-dd
     *
     * @param timeMillis
     * @return
     */
    public static String getTimeDate(long timeMillis) {
        return defaultDateFormat.format(new Date(timeMillis));
    }

    /**
     *
     * @param targetTime
     * @return 距目标时间还剩几个小时几分钟
     */
    public static String getTimeNum(long targetTime) {
        long nowTime = System.currentTimeMillis();
        // Example: a target 7,530,000 ms ahead gives 7530 s, then 125 min, then 2 hours and 5
        // minutes, so the result is "2小时5分钟". A past target gives negative minutes with hours left
        // at 0.
        long mSum = (targetTime - nowTime) / 1000;// 计算出总秒
        long min = mSum / 60;// 计算出总分钟
        long hours = 0;
        if (min >= 60) {
            hours = min / 60;
            min = min % 60;
        }

        return hours + "小时" + min + "分钟";
    }

    /**
     * 将时间日期转化为时间戳
     *
     * @param s
     * @return
     * @throws ParseException
     */
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // parse throws ParseException when the text does not match the pattern.
        Date date = simpleDateFormat.parse(s);
        return String.valueOf(date.getTime());
    }

    /**
     * 将时间戳转化为时间日期
     *
     * @param s
     * @return
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A non-numeric string throws NumberFormatException here.
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    public static long getSecondTimestamp(Date date) {
        if (null == date) {
            // A null date maps to 0 rather than throwing.
            return 0;
        }
        // Integer division drops the milliseconds, so 1500 ms becomes 1 s.
        return date.getTime() / 1000;
    }

    //根据日期计算年份
    public static long getyear(long time_one, long time_two) {
        // The divisor is the number of seconds in a 365-day year (31,536,000), so both arguments
        // must be in seconds. For example, a difference of 63,072,000 gives 2.
        return ((time_one - time_two) / (365 * 24 * 60 * 60));
    }

    //根据日期计算月份
    public static long getmonth(long time_one, long time_two) {
        // A month counts as 30 days, or 2,592,000 s.
        return ((time_one - time_two) / (30 * 24 * 60 * 60));
    }

    //根据日期计算周
    public static long getweek(long time_one, long time_two) {
        // A week is 604,800 s; the result is truncated toward zero.
        return ((time_one - time_two) / (7 * 24 * 60 * 60));
    }

    //根据日期计算分钟
    public static long getminute(long time_one, long time_two) {
        // Divides by 60, so the arguments must be in seconds.
        return ((time_one - time_two) / (60));
    }

    //根据日期计算天
    public static long getday(long time_one, long time_two) {
        // A day is 86,400 s; a difference under one day gives 0.
        return ((time_one - time_two) / (24 * 60 * 60));
    }

    //根据日期计算时
    public static long gethour(long time_one, long time_two) {
        // An hour is 3600 s; 7199 s gives 1.
        return ((time_one - time_two) / (60 * 60));
    }

    public static String getWeek(Date date) {
        String str = "";
        // The calendar uses the default time zone and locale, so the weekday follows device
        // settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        if (weekday == Calendar.SUNDAY) {
            str = "星期天";
        } else if (weekday == Calendar.MONDAY) {
            str = "星期一";
        } else if (weekday == Calendar.TUESDAY) {
            str = "星期二";
        } else if (weekday == Calendar.WEDNESDAY) {
            str = "星期三";
        } else if (weekday == Calendar.THURSDAY) {
            str = "星期四";
        } else if (weekday == Calendar.FRIDAY) {
            str = "星期五";
        } else if (weekday == Calendar.SATURDAY) {
            str = "星期六";
        }
        return str;
    }


}
