/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar in the default time zone
 * and locale. Parsing goes through getDate, which turns empty or unparsable text into null.
 * getCalendar, switchDateFormatter and get_MMddS build on getDate and fall back to the current
 * time or to the input text. The relative labels use either elapsed minutes or isDayBefore's
 * calendar-day test, and the day and month helpers hand back new Calendars. The last five methods
 * pass their text to DataUtils.
 */
package com.jalvito.tools.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * des: 时间格式化与换算；TimeHelper 继承它
 */
public class TimeUtils {
    public static final String text_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String text_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String text_MM_dd1 = "MM月dd日";
    public static final String text_dd1 = "dd日";
    public static final String text_yyyy_MM1 = "yyyy年MM月";
    public static final String text_yyyy_MM_dd1 = "yyyy年MM月dd日";

    /**
     * These shared instances are handed to getDate and getCalendar; getDateFormatter builds a
     * fresh formatter on every call instead.
     */
    public static final SimpleDateFormat format_yyyy_MM_dd = new SimpleDateFormat(text_yyyy_MM_dd);
    public static final SimpleDateFormat format_yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat(text_yyyy_MM_dd_HH_mm_ss);
    public static final SimpleDateFormat format_yy_MM_dd1 = new SimpleDateFormat("yy年MM月dd日");
    public static final SimpleDateFormat format_yy_MM1 = new SimpleDateFormat("yy年MM月");

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so index 0 is Sunday.
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * A null date gives null.
     */
    public static String getDateFormatter(Date date, String pattern) {
        if (date == null) return null;
        // Any pattern works because the formatter is built per call; a malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Text that is empty or does not match the format gives null.
     */
    public static Date getDate(String time, SimpleDateFormat format) {
        if (TextUtils.isEmpty(time)) return null;
        try {
            // parse needs only a matching prefix, so format_yyyy_MM_dd accepts "yyyy-MM-dd
            // HH:mm:ss" text and drops the time, which get_MMddS relies on.
            return format.parse(time);
        } catch (ParseException e) {
            LogUtils.e("TimeUtils", "getDate: " + e.getMessage());
            return null;
        }
    }

    /**
     * Text that is empty or does not match the format gives the current time.
     */
    public static Calendar getCalendar(String time, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        Date date = getDate(time, format);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * 换一种格式显示；不合 from 格式的文字原样返回
     */
    public static String switchDateFormatter(String time, String from, String to) {
        Date date = getDate(time, new SimpleDateFormat(from));
        // Null or empty text also comes back unchanged, since getDate gives null for it.
        return date == null ? time : getDateFormatter(date, to);
    }

    /**
     * yyyy-MM-dd 开头的时间只取月日，例如 "2024-06-06 10:00:00" 得 "06-06"
     */
    public static String get_MMddS(String time) {
        Date date = getDate(time, format_yyyy_MM_dd);
        return date == null ? time : getDateFormatter(date, "MM-dd");
    }

    /**
     * 距现在多久：刚刚、N分钟前、N小时前、N天前，30 天以上为 yyyy-MM-dd
     */
    public static String compareCurrentTime(Date date) {
        if (date == null) return "";
        // Integer division floors the gap: 119 minutes gives "1小时前" and 2879 minutes gives "1天前".
        // A date in the future gives a negative count and so "刚刚", and 43200 minutes (30 days) or
        // more falls through to the plain date.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        if (minutes < 30 * 24 * 60) return minutes / (24 * 60) + "天前";
        return getDateFormatter(date, text_yyyy_MM_dd);
    }

    /**
     * 今天只显示 HH:mm，昨天为 "昨日 HH:mm"，更早为 yyyy-MM-dd HH:mm
     */
    public static String compareCurrentTime_A(Date date) {
        Date now = new Date();
        // Today means the current calendar day, not the last 24 hours, so 23:50 seen at 00:10 the
        // next day is labelled 昨日.
        if (isDayBefore(date, now, 0)) return getDateFormatter(date, "HH:mm");
        if (isDayBefore(date, now, 1)) return "昨日 " + getDateFormatter(date, "HH:mm");
        return getDateFormatter(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 按天：今日、昨日，其余为 yyyy-MM-dd
     */
    public static String compareCurrentTime_D(Date date) {
        return compareTwoTime_DA(date, new Date());
    }

    /**
     * date 与 current 同一天为 "今日"，前一天为 "昨日"，其余为 date 的 yyyy-MM-dd
     */
    public static String compareTwoTime_DA(Date date, Date current) {
        // Same rule as compareCurrentTime_A, measured against current instead of now, and with no
        // time of day shown.
        if (isDayBefore(date, current, 0)) return "今日";
        if (isDayBefore(date, current, 1)) return "昨日";
        return getDateFormatter(date, text_yyyy_MM_dd);
    }

    /**
     * Whether date falls on the calendar day that lies daysBefore days before current.
     */
    private static boolean isDayBefore(Date date, Date current, int daysBefore) {
        Calendar day = Calendar.getInstance();
        day.setTime(current);
        // Stepping back by DAY_OF_MONTH rolls across month and year ends, so one day before the
        // first day of a year is the last day of the previous year.
        day.add(Calendar.DAY_OF_MONTH, -daysBefore);
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Comparing YEAR together with DAY_OF_YEAR keeps the same day number in different years
        // apart.
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Calendar.DAY_OF_WEEK：1 为周日，7 为周六
     */
    public static int dayOfWeekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 周日 到 周六
     */
    public static String getWeekdayNew(Date date) {
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives indices 0 to 6.
        return WEEKDAYS[dayOfWeekday(date) - 1];
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 从 0 起的 Calendar.MONTH，0 为一月
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 同一天的 0 点，返回新的 Calendar，不改动参数
     */
    public static Calendar getTimeOfZero(Calendar calendar) {
        Calendar zero = (Calendar) calendar.clone();
        zero.set(Calendar.HOUR_OF_DAY, 0);
        zero.set(Calendar.MINUTE, 0);
        zero.set(Calendar.SECOND, 0);
        zero.set(Calendar.MILLISECOND, 0);
        return zero;
    }

    /**
     * 当月 1 日 0 点，返回新的 Calendar
     */
    public static Calendar getMonthTimeOfZero(Calendar calendar) {
        Calendar zero = getTimeOfZero(calendar);
        // The day is set after zeroing the time, giving midnight at the start of that month.
        zero.set(Calendar.DAY_OF_MONTH, 1);
        return zero;
    }

    /**
     * 当月最后一天，时刻与 date 相同
     */
    public static Calendar getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives 28, 29, 30 or 31 for that particular month, so a February in a
        // leap year ends on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * 当天结束时刻，yyyy-MM-dd 23:59:59
     */
    public static String getDateTimeEnd(Calendar calendar) {
        // Only the date comes from calendar; the end-of-day time is a fixed suffix.
        return getDateFormatter(calendar.getTime(), text_yyyy_MM_dd) + " 23:59:59";
    }

    /**
     * 本周一到今天这一段，移动 yearOffset 年、weekOffset 周后的起止日期，按 format_yy_MM_dd1 格式。
     * weekday 为今天距周一的天数（周一 0）；周日可传 -1 或 6。
     */
    public static String[] getDayOfWeeks(int yearOffset, int weekOffset, int weekday) {
        // Turns -1 into 6, so Sunday counts as six days after Monday.
        if (weekday < 0) weekday += 7;
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        // Moving back weekday days lands on Monday: on a Thursday, weekday 3 goes back three days.
        // end stays today, and both keep the current time of day.
        start.add(Calendar.DAY_OF_MONTH, -weekday);
        String[] days = new String[2];
        Calendar[] range = {start, end};
        for (int i = 0; i < range.length; i++) {
            range[i].add(Calendar.YEAR, yearOffset);
            // Both ends move by the same offsets, so weekOffset -1 gives last week's Monday
            // through the matching weekday. yearOffset shifts by calendar years, keeping the month
            // and day.
            range[i].add(Calendar.WEEK_OF_YEAR, weekOffset);
            days[i] = format_yy_MM_dd1.format(range[i].getTime());
        }
        return days;
    }

    /**
     * This and the next four pass the text unchanged to DataUtils and return its result; their
     * rules are defined there.
     */
    public static String getWeekBegin(String time) {
        return DataUtils.getWeekBegin(time);
    }

    public static String getWeekEnd(String time) {
        return DataUtils.getWeekEnd(time);
    }

    public static String getMonthBegin(String time) {
        return DataUtils.getMonthBegin(time);
    }

    public static String getMonthEnd(String time) {
        return DataUtils.getMonthEnd(time);
    }

    public static boolean isTimeOut(String time) {
        return DataUtils.isTimeOut(time);
    }
}
