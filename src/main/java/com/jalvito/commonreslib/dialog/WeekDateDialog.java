/*
 * Three-wheel picker of a year, a month and a Sunday-to-Saturday week of that month, which reports
 * the chosen week's start and end dates. The constructor fills the years from 2016 to the current
 * year, the twelve month labels and the weeks of the current month, and selects today's week.
 * onCreate then loads these lists into the wheels. Moving the year or month wheel rebuilds the
 * week list and resets the week wheel. Confirming stores all three positions so that a later show
 * restores them.
 */
package com.jalvito.commonreslib.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 星期日期
 */
public class WeekDateDialog extends WheelViewDialog {
    /**
     * These are the positions confirmed with the finish button, or the defaults from initDefaults.
     * -1 means unset, and show restores the wheels only when all three are set.
     */
    private int selectedMonth = -1;
    private int selectedYear = -1;
    private int selectedWeek = -1;

    /**
     * Live wheel positions while the user scrolls: year is an index into years, and month is a
     * zero-based month index.
     */
    private int year;
    private int month;
    private int week;
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();

    private List<WeekRange> weeks;
    private WeekDateDialogListener listener2;

    public class WeekRange {
        public Calendar start;
        public Calendar end;

        public boolean contains(Calendar target) {
            return target != null &&
                    start != null &&
                    end != null &&
                    start.compareTo(target) <= 0 &&
                    target.compareTo(end) <= 0;
        }

        @Override
        public String toString() {
            start.add(Calendar.DAY_OF_MONTH, 1);
            end.add(Calendar.DAY_OF_MONTH, 1);
            return String.format("%s--%s", TimeHelper.getDateFormatter(start.getTime(), "MM月dd日"),
                    TimeHelper.getDateFormatter(end.getTime(), "MM月dd日"));
        }
    }

    public interface WeekDateDialogListener {
        void onSelected(Calendar start, Calendar end);
    }

    private WheelViewDialogListener wheelListener = new WheelViewDialogListener() {
        @Override
        public void onSelected(int wheel, int index) {
            switch (wheel) {
                case 0:
                    // A new year or month rebuilds weeks for the new pair and returns the week
                    // wheel to its first entry.
                    year = index;
                    updateWeeks(0);
                    break;
                case 1:
                    month = index;
                    updateWeeks(0);
                    break;
                case 2:
                    week = index;
                    break;
                default:
            }
        }

        @Override
        public void onSelected(int index1, int index2, int index3) {
            selectedYear = index1;
            selectedMonth = index2;
            selectedWeek = index3;

            if (listener2 != null) {
                WeekRange range = weeks.get(selectedWeek);
                listener2.onSelected(range.start, range.end);
            }
        }
    };

    public WeekDateDialog(Context context, WeekDateDialogListener listener) {
        super(context, 3, null);
        LogUtils.i("WeekDateDialog", "------------------->WeekDateDialog");
        setListener(wheelListener);
        listener2 = listener;
        initDefaults();
    }

    private void initDefaults() {
        Calendar now = Calendar.getInstance();
        int currentYear = TimeHelper.getYear(now.getTime());
        int currentMonth = TimeHelper.getMonth(now.getTime());

        for (int i = 2016; i <= currentYear; i++) {
            years.add("" + i);
        }
        // The index starts at the last entry, the current year. For example, if the current year
        // is two after 2016, years holds three labels and the index is 2.
        selectedYear = year = years.size() - 1;

        for (int i = 1; i <= 12; i++) {
            months.add("" + i);
        }
        selectedMonth = month = currentMonth;

        weeks = buildWeeks(currentYear, currentMonth);
        Calendar today = Calendar.getInstance();
        // today is cleared to midnight so that contains compares it against week bounds that
        // buildWeeks also places at midnight.
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        selectedWeek = week = findWeekIndex(weeks, today);
    }

    private int findWeekIndex(List<WeekRange> weeks, Calendar date) {
        if (weeks != null) {
            int i = 0;
            for (WeekRange range : weeks) {
                if (range.contains(date)) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * Returns the week at the confirmed position, or null when weeks is null or the position is -1
     * or past the end of the list.
     */
    public WeekRange initViews() {
        if (weeks != null) {
            if (selectedWeek > -1 && selectedWeek < weeks.size()) {
                return weeks.get(selectedWeek);
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setItems(0, years, year);
        this.setItems(1, months, month);
        this.setItems(2, toLabels(weeks), week);
    }

    public List<WeekRange> parseWeeks(String year, String month) {
        // Both strings must parse as integers, or Integer.valueOf throws NumberFormatException;
        // month is zero-based, as in Calendar.
        return buildWeeks(Integer.valueOf(year), Integer.valueOf(month));
    }

    public List<WeekRange> buildWeeks(int year, int month) {
        List<WeekRange> weeks = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);

        Calendar last = TimeHelper.getLastDayOfMonth(calendar.getTime());
        // Moves back to the Sunday on or before the 1st. DAY_OF_WEEK is 1 for Sunday, so a
        // Wednesday 1st gives 4 and a skip of -3, while a Sunday 1st gives a skip of 0 and no
        // move.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int skip = dayOfWeek - 1;
        if (skip > 0) {
            skip = skip * -1;
        }
        calendar.add(Calendar.DAY_OF_MONTH, skip);
        // Each pass records a range from the cursor to six days later and then moves the cursor to
        // the following Sunday. The loop stops once the cursor is past the Calendar from
        // getLastDayOfMonth, so the last range can run into the next month.
        while (calendar.compareTo(last) <= 0) {
            WeekRange wr = new WeekRange();

            Calendar start = Calendar.getInstance();
            start.setTime(calendar.getTime());
            wr.start = start;

            calendar.add(Calendar.DAY_OF_MONTH, 6);
            Calendar end = Calendar.getInstance();
            end.setTime(calendar.getTime());
            wr.end = end;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            weeks.add(wr);
        }
        return weeks;
    }

    public List<String> toLabels(List<WeekRange> weeks) {
        List<String> labels = new ArrayList<>();
        if (weeks != null) {
            for (WeekRange wr : weeks) {
                labels.add(wr.toString());
            }
        }
        return labels;
    }

    private void updateWeeks(int selectedWeek) {
        // month is the wheel position, so position 0, labelled "1", maps to Calendar.JANUARY
        // through the zero-based set in buildWeeks.
        weeks = parseWeeks(years.get(year), month + "");
        week = selectedWeek;
        this.setItems(2, toLabels(weeks), week);
    }


    @Override
    public void show() {
        super.show();
        // After super.show, which runs onCreate the first time, the wheels return to the last
        // confirmed year, month and week.
        if (selectedYear > -1 && selectedMonth > -1 && selectedWeek > -1) {
            year = selectedYear;
            month = selectedMonth;
            this.setCurrentIndex(0, year);
            this.setCurrentIndex(1, month);
            updateWeeks(selectedWeek);
        }
    }
}
