/*
 * Builds date and time pickers from the picker library with a custom layout whose finish and
 * cancel views get click handlers, taking the range bounds and the selected date as strings. The
 * show methods each fix some defaults or the column flags and end in showTimePickerWithColumns,
 * which builds the picker, stores it in the static field and then calls it with offsetView, or
 * without it when that is null. createTimePicker builds the same date-only picker but returns it,
 * and its handlers hold their own picker rather than reading the field. A date string equal to
 * currentTimeMarker means the current time; any other is parsed with TimeUtils.format_yyyy_MM_dd.
 */
package com.jalvito.commonreslib.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.TimeUtils;

import java.util.Calendar;

/**
 * Static helpers around the picker library. Only the most recently built picker is kept, in a
 * static field that the show path's OK and cancel handlers read when clicked.
 */
public class TimePickerHelper {

    /**
     * Passed as any of the three date strings, this value selects Calendar.getInstance(), so a
     * bound or the selected date follows the clock at build time.
     */
    public static String currentTimeMarker = "current_time";
    /**
     * Range defaults: showTimePicker takes the lower one, showDefaultTimePicker takes both, and
     * createTimePicker swaps them in for a null or empty bound.
     */
    public static String minDate = "1900-01-01";
    public static String maxDate = "2100-12-31";
    /**
     * Each build replaces this field. The show path's button handlers act on whatever picker it
     * holds at click time, not on the picker that created them.
     */
    private static TimePickerView pickerView;

    /**
     * 显示年月日选择器
     */
    public static void showTimePicker(Activity context, String maxDate, View offsetView, OnTimeSelectListener listener) {
        // The maxDate parameter hides the static field, so the lower bound is qualified to reach
        // the 1900-01-01 default; the selected date starts at now.
        showTimePickerRange(context, TimePickerHelper.minDate, maxDate, currentTimeMarker, offsetView, listener);
    }

    /**
     * 自定义日期显示范围的年月日选择器
     *
     * @param currentDate 当前选中日期，为 {@link #currentTimeMarker} 时取当前时间
     */
    public static void showTimePickerRange(Activity context, String minDate, String maxDate, String currentDate, View offsetView, OnTimeSelectListener listener) {
        // Flags run year, month, day, hour, minute, second, so only the three date columns are
        // shown.
        showTimePickerWithColumns(context, minDate, maxDate, currentDate, new boolean[]{true, true, true, false, false, false}, offsetView, listener);
    }

    /**
     * 使用默认的日期范围1900-2100显示年月日时分选择器
     */
    public static void showDefaultTimePicker(Activity context, View offsetView, OnTimeSelectListener onTimeSelectListener) {
        // No parameter hides the fields here, so the range is 1900-01-01 to 2100-12-31 with now
        // selected.
        showFullTimePicker(context, minDate, maxDate, currentTimeMarker, offsetView, onTimeSelectListener);
    }

    public static void showFullTimePicker(Activity context, String minDate, String maxDate, String currentDate, View offsetView, OnTimeSelectListener onTimeSelectListener) {
        // Same as the range picker with hour and minute turned on; seconds stay off.
        showTimePickerWithColumns(context, minDate, maxDate, currentDate, new boolean[]{true, true, true, true, true, false}, offsetView, onTimeSelectListener);
    }

    /**
     * 自定义显示样式和日期范围的时间选择器
     *
     * @param initcolumn    依次控制年、月、日、时、分、秒是否显示
     */
    public static void showTimePickerWithColumns(Activity context, String minDate, String maxDate, String currentDate, boolean[] initcolumn,
                                                 View offsetView, OnTimeSelectListener onTimeSelectListener) {
        // Inside this method minDate and maxDate are the parameters. Each string goes through the
        // same test; e.g. minDate "2000-01-01" is parsed, while maxDate "current_time" ends the
        // range at the moment of the call.
        Calendar startCalendar = TextUtils.equals(minDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(minDate, TimeUtils.format_yyyy_MM_dd);
        Calendar endCalendar = TextUtils.equals(maxDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(maxDate, TimeUtils.format_yyyy_MM_dd);
        Calendar currentCalendar = TextUtils.equals(currentDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(currentDate, TimeUtils.format_yyyy_MM_dd);
        final TimePickerView.Builder builder = new TimePickerView.Builder(context, onTimeSelectListener)
                .setDate(currentCalendar)
                .setRangDate(startCalendar, endCalendar);
        pickerView = builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        // The trace engine's enter and exit calls bracket each handler body, so
                        // new click logic belongs between them.
                        NBSEventTraceEngine.onClickEventEnter(v1, this);
                        pickerView.a();
                        pickerView.g();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        NBSEventTraceEngine.onClickEventEnter(v2, this);
                        pickerView.g();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }).setType(initcolumn)
                .c(false)
                .a(true)
                .b(true)
                .a();
        if (offsetView != null)
            pickerView.a(offsetView);
        else
            pickerView.e();
        // Unlike the listener in createTimePicker, this one clears the field on dismiss without
        // checking which picker it holds.
        pickerView.a(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                pickerView = null;
            }
        });
    }

    /**
     * This builds the picker with year, month and day columns and returns it without showing it.
     * Its dismiss listener clears the static field only while the field still holds this picker.
     */
    public static TimePickerView createTimePicker(Context context, ViewGroup offsetView, String minDate, String maxDate, String currentDate, OnTimeSelectListener onTimeSelectListener) {
        // Null or empty arguments fall back to the defaults; e.g. createTimePicker(ctx, null, "",
        // "2020-05-01", null, l) spans 1900-01-01 to 2020-05-01 with now selected.
        minDate = TextUtils.isEmpty(minDate) ? TimePickerHelper.minDate : minDate;
        maxDate = TextUtils.isEmpty(maxDate) ? TimePickerHelper.maxDate : maxDate;
        currentDate = TextUtils.isEmpty(currentDate) ? TimePickerHelper.currentTimeMarker : currentDate;

        Calendar startCalendar = TextUtils.equals(minDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(minDate, TimeUtils.format_yyyy_MM_dd);
        Calendar endCalendar = TextUtils.equals(maxDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(maxDate, TimeUtils.format_yyyy_MM_dd);
        Calendar currentCalendar = TextUtils.equals(currentDate, currentTimeMarker) ? (Calendar.getInstance()) : TimeHelper.getCalendar(currentDate, TimeUtils.format_yyyy_MM_dd);
        final TimePickerView.Builder builder = new TimePickerView.Builder(context, onTimeSelectListener);
        // Only a non-null offsetView is given to the builder as its decor view; otherwise the
        // builder keeps its own default.
        if (offsetView != null)
            builder.setDecorView(offsetView);

        builder.setDate(currentCalendar)
                .setRangDate(startCalendar, endCalendar);
        // A one-slot array lets the handlers and the dismiss listener reach this call's picker,
        // which exists only once the builder chain returns and so can't be a final local captured
        // earlier. Reading picker[0] instead of the static field keeps them bound to this picker
        // even after a later build replaces the field.
        final TimePickerView[] picker = new TimePickerView[1];
        // The returned picker also replaces the static field, the same as a show call does.
        pickerView = picker[0] = builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        NBSEventTraceEngine.onClickEventEnter(v1, this);
                        picker[0].a();
                        picker[0].g();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        NBSEventTraceEngine.onClickEventEnter(v2, this);
                        picker[0].g();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .c(false)
                .a(true)
                .b(true)
                .a();
        picker[0].a(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (pickerView == picker[0])
                    pickerView = null;
            }
        });
        return picker[0];
    }
}
