/*
 * Wires AchievementRecentActivity's right button and its week and month line charts from the
 * source view into the target's fields, and clears them again in unbind. The constructor must run
 * before unbind. Each lookup throws if its id is missing from the layout or the view found is the
 * wrong class.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvito.achievement.R;

public class AchievementRecentActivity_ViewBinding<T extends AchievementRecentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AchievementRecentActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
        target.week_linechart = Utils.findRequiredViewAsType(source, R.id.week_linechart, "field 'week_linechart'", LineChart.class);
        target.month_linechart = Utils.findRequiredViewAsType(source, R.id.month_linechart, "field 'month_linechart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once: the first call nulls target as its last step, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rightButton = null;
        target.week_linechart = null;
        target.month_linechart = null;

        this.target = null;
    }
}
