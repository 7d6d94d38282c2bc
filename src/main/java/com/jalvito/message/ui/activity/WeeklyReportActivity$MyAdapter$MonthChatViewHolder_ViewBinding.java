/*
 * Binds the single LineChart of a monthly chart row to MonthChatViewHolder.mChart and clears it on
 * unbind. unbind throws if it is called twice.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvito.message.R;

public class WeeklyReportActivity$MyAdapter$MonthChatViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.MonthChatViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$MonthChatViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The view with id month_chart must be an MPAndroidChart LineChart, or the lookup throws.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.month_chart, "field 'mChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChart = null;

        this.target = null;
    }
}
