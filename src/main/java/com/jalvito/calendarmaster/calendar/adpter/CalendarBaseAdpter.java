package com.jalvito.calendarmaster.calendar.adpter;

import android.support.v4.view.PagerAdapter;

/**
 * Base of the calendar page adapters: the selected date (as SytCalendarDateUtils.getTagTimeStr gives it) and
 * whether a day click is being handled.
 */
public abstract class CalendarBaseAdpter extends PagerAdapter {
    protected String selectTime = "";
    protected boolean is = false;
}
