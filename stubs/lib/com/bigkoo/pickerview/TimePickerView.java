/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which no registry serves: the date
 * picker. The callers build it with the builder's real setters (Builder: setDate, setRangDate, setLayoutRes,
 * setType, setDecorView) and call the rest under the shrunk one-letter names of a minified build, as here.
 * The picker inflates the caller's layout, hands it to the CustomListener to wire its buttons, and puts under it
 * one NumberPicker per shown column (year, month, day, hour, minute, second) within the given range. It shows
 * over the given ViewGroup, else over the activity's content. a() (returnData) hands the picked date, kept inside
 * the range, and the view that opened the picker to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final FrameLayout root;
    private final NumberPicker[] columns = new NumberPicker[6];
    private View clickView;
    private OnDismissListener onDismissListener;

    TimePickerView(Builder b) {
        builder = b;
        Context context = b.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        root.setClickable(true);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(b.layoutRes, panel, false);
            panel.addView(custom);
            if (b.customListener != null) b.customListener.customLayout(custom);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        Calendar start = b.start != null ? b.start : yearsFrom(b.date, -100);
        Calendar end = b.end != null ? b.end : yearsFrom(b.date, 100);
        Calendar current = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        if (current.before(start)) current = (Calendar) start.clone();
        if (current.after(end)) current = (Calendar) end.clone();
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker column = new NumberPicker(context);
            column.setMinValue(ranges[i][0]);
            column.setMaxValue(ranges[i][1]);
            column.setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            column.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fitDays();
                }
            });
            if (b.type != null && i < b.type.length && !b.type[i]) column.setVisibility(View.GONE);
            columns[i] = column;
            row.addView(column);
        }
        fitDays();
        panel.addView(row);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static Calendar yearsFrom(Calendar date, int years) {
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    /** The day column offers only the days of the picked month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The picked date, kept inside the range. */
    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(columns[0].getValue(), columns[1].getValue() - 1, columns[2].getValue(),
                columns[3].getValue(), columns[4].getValue(), columns[5].getValue());
        if (builder.start != null && c.before(builder.start)) return builder.start.getTime();
        if (builder.end != null && c.after(builder.end)) return builder.end.getTime();
        return c.getTime();
    }

    /** returnData: hands the picked date to the listener. */
    public void a() {
        if (builder.listener != null) builder.listener.onTimeSelect(getDate(), clickView);
    }

    /** show(v): shows the picker for the view v, which the listener gets back. */
    public void a(View v) {
        clickView = v;
        e();
    }

    /** show. */
    public void e() {
        if (root.getParent() != null) return;
        ViewGroup decor = builder.decorView;
        if (decor == null && builder.context instanceof Activity)
            decor = (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        if (decor != null) decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** dismiss. */
    public void g() {
        if (root.getParent() == null) return;
        ((ViewGroup) root.getParent()).removeView(root);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    /** setOnDismissListener. */
    public void a(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        Calendar date, start, end;
        int layoutRes;
        CustomListener customListener;
        boolean[] type;
        ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        /** Flags of the minified build whose meaning the callers don't tell; they don't change what is picked. */
        public Builder a(boolean flag) {
            return this;
        }

        public Builder b(boolean flag) {
            return this;
        }

        public Builder c(boolean flag) {
            return this;
        }

        /** build. */
        public TimePickerView a() {
            return new TimePickerView(this);
        }
    }
}
