/*
 * Converts and compares date strings in a few fixed patterns ("yyyy-MM-dd", "yyyy年MM月",
 * "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss") and computes week and month boundaries. Most methods parse
 * with a new SimpleDateFormat, move a Calendar set to the parsed date, and format the result
 * through TimeHelper.getDateFormatter. When a method catches a parse failure, it prints the stack
 * trace and keeps its default: null for string results, 0L for getLongDate, and false for
 * isTimeOut and isOutDate. equelWeekTime and equelMonthTime are built on getWeekBegin and
 * getMonthBegin. The class has no fields, so calls share no state.
 */
package com.jalvito.tools.util;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.tools.helpers.TimeHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUtils {

    /**
     * 获取现在时间
     *
     * @return 返回字符串格式 hh:mm
     */
    public static String getCurrentTime() {
        // "hh" is the 12-hour clock from 01 to 12 with no AM/PM marker, so 13:05 and 01:05 both
        // give "01:05".
        SimpleDateFormat dateformat = new SimpleDateFormat("hh:mm");
        return dateformat.format(new Date());
    }

    /**
     * 得到上月的年月 yyyy-MM
     */
    public static String getYYYYMMDDTime() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting one month clamps the day to the previous month's length, so March 31 becomes
        // the last day of February and still gives the previous month. In January the year also
        // rolls back.
        calendar.add(Calendar.MONTH, -1);
        return TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM");
    }

    /**
     * 得到当前年月 yyyy年MM月
     */
    public static String getYYYYMMTime() {
        Calendar calendar = Calendar.getInstance();
        return TimeHelper.getDateFormatter(calendar.getTime(), "yyyy年MM月");
    }


    /**
     * 得到当前年月日 yyyy年MM月dd日
     */
    public static String getYYYYMMddTime() {
        Calendar calendar = Calendar.getInstance();
        return TimeHelper.getDateFormatter(calendar.getTime(), "yyyy年MM月dd日");
    }

    /**
     * 得到当前年月日 yyyy-MM-dd
     */
    public static String getYYYYMMddTime2() {
        Calendar calendar = Calendar.getInstance();
        return TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 将年-月-日转换为年月日
     */
    public static String getYYYYMMddTime(String time) {
        String format = null;
        // Null or empty input returns null without parsing; a parse failure also leaves null.
        if (!TextUtils.isEmpty(time)) {
            // SimpleDateFormat is lenient by default, so a day that does not exist, such as
            // February 30, rolls into the next month instead of failing.
            SimpleDateFormat fromformat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat toformat = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                format = toformat.format(fromformat.parse(time));
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return format;
    }

    /**
     * 将年月日转换为年-月-日
     */
    public static String getYYYYMMddTime2(String time) {
        String format = null;
        if (!TextUtils.isEmpty(time)) {
            // This is the reverse of getYYYYMMddTime(String). The input must contain the 年, 月 and
            // 日 characters, and DateFormat.parse ignores any text after the pattern.
            SimpleDateFormat fromformat = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat toformat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                format = toformat.format(fromformat.parse(time));
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return format;
    }


    /**
     * 将年-月-日转换为时间戳
     */
    public static Long getLongDate(String time) {
        // Null or empty input gives 0L, the same value a parse failure returns.
        if (TextUtils.isEmpty(time)) return 0L;
        SimpleDateFormat fromformat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The parsed value is midnight at the start of that day in the default time zone, as
            // epoch milliseconds.
            return fromformat.parse(time).getTime();
        } catch (ParseException e1) {
            ThrowableExtension.printStackTrace(e1);
            return 0L;
        }
    }


    /**
     * 获取上月的天数
     */
    public static int getDayOfMonth() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // Works from the previous month. If today is in March, the day is clamped into February
        // and the result is 28 or 29.
        cal.add(Calendar.MONTH, -1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 按指定格式格式化时间
     */
    public static String getTimeDate(String pattern, Calendar date) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException; date must not be null.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date.getTime());
    }

    /**
     * 获取某一天所在月的天数
     */
    public static int getDayOfMonth(String time) {
        // Expects a full timestamp in "yyyy-MM-dd HH:mm:ss". getActualMaximum then gives that
        // month's length, from 28 to 31.
        Calendar cal = TimeHelper.getCalendar(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某一天是几月
     */
    public static int getMonthOfYear(String time) {
        // The month is formatted as two-digit "MM" and parsed back, so the result runs from 1 to
        // 12 rather than Calendar's 0-based MONTH.
        return Integer.parseInt(TimeHelper.getDateFormatter(TimeHelper.getCalendar(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).getTime(), "MM"));
    }

    /**
     * 求出周开始时间
     */
    public static String getWeekBegin(String time) {
        String weekBegin = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // With Sunday as the first day, each calendar week runs from Sunday to Saturday,
                // and the Sunday shift and the set() below rely on that.
                cal.setFirstDayOfWeek(Calendar.SUNDAY);
                // A Sunday is pushed into the previous calendar week so it counts as the end of a
                // Monday-based week. "2023-10-01" goes to "2023-09-25".
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    cal.add(Calendar.WEEK_OF_YEAR, -1);
                }
                // set(DAY_OF_WEEK) moves within the current calendar week, which starts on Sunday.
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // Example: a Wednesday goes back two days to its Monday, a Monday stays as it is,
                // and a Sunday ends up six days earlier.
                weekBegin = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return weekBegin;
    }

    /**
     * 求出周结束时间
     */
    public static String getWeekEnd(String time) {
        String weekEnd = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.setFirstDayOfWeek(Calendar.SUNDAY);
                // For a Sunday, this step back and the step forward below cancel out, so a Sunday
                // is its own week end.
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    cal.add(Calendar.WEEK_OF_YEAR, -1);
                }
                // For a weekday such as "2023-10-04", this moves to the following calendar week
                // before choosing Sunday. It gives "2023-10-08".
                cal.add(Calendar.WEEK_OF_YEAR, 1);
                // With getWeekBegin this gives a Monday-to-Sunday week: a Monday maps six days
                // ahead and a Saturday one day ahead.
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                weekEnd = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return weekEnd;
    }

    /**
     * 求出月开始时间
     */
    public static String getMonthBegin(String time) {
        String monthBegin = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Only the day changes; the year and month come from the input, and the time stays
                // at the midnight set by the parse.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                monthBegin = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return monthBegin;
    }

    /**
     * 求出月开始时间
     */
    public static String getMonthBegin2(String time) {
        String monthBegin = null;
        if (!TextUtils.isEmpty(time)) {
            // The input has only a year and a month, so the parsed date is already the 1st. The
            // set below keeps it, and the output adds "-01".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                monthBegin = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return monthBegin;
    }

    /**
     * 求出月结束时间
     */
    public static String getMonthEnd(String time) {
        String monthEnd = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.MONTH, 1);
                // Day 0 means the day before the 1st, so after moving one month forward this lands
                // on the last day of the original month. For example, January 31 goes to February,
                // and day 0 returns January 31. The clamping done by add does not matter because
                // the day is then overwritten.
                cal.set(Calendar.DAY_OF_MONTH, 0);
                monthEnd = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return monthEnd;
    }

    /**
     * 求出月结束时间
     */
    public static String getMonthEnd2(String time) {
        String monthEnd = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            try {
                Date date = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.MONTH, 1);
                // This is the same day-0 step as in getMonthEnd, starting from a year-and-month
                // string; the output is in "yyyy-MM-dd".
                cal.set(Calendar.DAY_OF_MONTH, 0);
                monthEnd = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM-dd");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return monthEnd;
    }

    /**
     * 判断两个时间所在周的开始日期是否一样
     */
    public static boolean equelWeekTime(String time1, String time2) {
        boolean result = false;
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            String weekBegin1 = getWeekBegin(time1);
            String weekBegin2 = getWeekBegin(time2);
            // A null first week start, from a parse failure, gives false even if the second also
            // failed. Dates in the same Monday-to-Sunday week match, for example a Sunday and the
            // Monday six days before it.
            result = weekBegin1 != null && weekBegin1.equals(weekBegin2);
        }
        return result;
    }

    /**
     * 判断两个时间所在月的开始日期是否一样
     */
    public static boolean equelMonthTime(String time1, String time2) {
        boolean result = false;
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            String monthBegin1 = getMonthBegin(time1);
            String monthBegin2 = getMonthBegin(time2);
            // Two dates match when they share year and month; a null month start from a failed
            // parse gives false.
            result = monthBegin1 != null && monthBegin1.equals(monthBegin2);
        }
        return result;
    }

    /**
     * 判断某一时间是不是已经过去了
     */
    public static boolean isTimeOut(String time) {
        // result starts as true, so null or empty input counts as already past, while a parse
        // failure returns false.
        boolean result = true;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date d = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                Calendar now = Calendar.getInstance();
                now.add(Calendar.DAY_OF_YEAR, -1);// 今天的时间减去一天，则结果是昨天此时的时间
                // Compares the date's midnight with this moment one day ago. Today or a later date
                // is not past, while yesterday or earlier is, except exactly at midnight.
                result = (cal.compareTo(now) == -1);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                result = false;
            }
        }
        return result;
    }


    /**
     * 将yyyy年MM月 转换 为 yyyy-MM
     */
    public static String formatTime(String time) {
        String timeStr = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            try {
                Date d = sdf.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                // Drops the 年 and 月 characters; the two-digit month keeps its leading zero in the
                // output.
                timeStr = TimeHelper.getDateFormatter(cal.getTime(), "yyyy-MM");
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return timeStr;
    }


    /**
     * 判断yyyy年MM月是否早于当前月份
     */
    public static boolean isOutDate(String time) {
        boolean isTime = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar now = Calendar.getInstance();
        // nowStr is built with %d, so the month has no leading zero; the lenient "MM" parse still
        // accepts a single digit. Both sides are then the first of their month at midnight.
        String nowStr = String.format("%d年%d月", now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1));
        try {
            Date d = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            Date nowDate = sdf.parse(nowStr);
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTime(nowDate);
            // Only a month strictly before the current one gives true. The current month, a later
            // month, or input that fails to parse gives false.
            isTime = (cal.compareTo(nowCal) < 0);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            isTime = false;
        }
        return isTime;
    }

    public static String getYYYYMMDD(String time) {
        String format = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat fromformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Keeps only the date part of a full timestamp. The output pattern has no trailing 日
            // character, so it ends with the two-digit day.
            SimpleDateFormat toformat = new SimpleDateFormat("yyyy年MM月dd");
            try {
                Date date = fromformat.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                format = toformat.format(cal.getTime());
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return format;
    }

}
