package com.jalvito.calendarmaster.calendar.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date texts of the calendar.
 */
public class SytCalendarDateUtils {

    /**
     * The day as yyyy-MM-dd, the tag that tells calendar days apart.
     */
    public static String getTagTimeStr(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
