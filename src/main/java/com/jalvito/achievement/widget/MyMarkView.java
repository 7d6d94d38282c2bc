/*
 * A chart marker that shows the highlighted entry's y value as a grouped integer. It keeps itself
 * on screen horizontally and uses the chart's content top as its vertical offset. setmChart must
 * be called before the marker is drawn, because getYOffset reads that chart's viewport.
 */
package com.jalvito.achievement.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvito.achievement.R;
import com.jalvito.tools.helpers.ScreenHelper;

public class MyMarkView extends MarkerView {

    private LineChart mChart;

    public TextView tvContent;// 内容

    /** Set by the achievement charts that use this marker. */
    public boolean isAchive;

    public MyMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tv_markview);
    }

    public void setmChart(LineChart mChart) {
        this.mChart = mChart;
    }
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast drops the fraction toward zero, and %,d adds locale grouping, so for example
        // 12345.7 becomes "12,345" in an English locale.
        tvContent.setText(String.format("%,d", (int)e.getY()));
    }

    @Override
    public int getXOffset(float xpos) {
        // With a marker 200 wide and xpos 60, the offset is -60, which puts its left edge at 0. On
        // a 1080 screen with xpos 1000 the gap is 80, less than 100, so the offset is
        // 1080-200-1000 = -120. Any other xpos gives -100, which centres the marker.
        if (xpos<getWidth()/2)
        {
            return -(int)xpos;
        }
        else if (ScreenHelper.screenWidth-xpos<getWidth()/2)
        {
            return (int)(ScreenHelper.screenWidth-getWidth()-xpos);
        }
        return -getWidth() / 2;
    }

    @Override
    public int getYOffset(float xpos) {
        // The argument is ignored, so the offset is always the chart's content top.
        return (int) mChart.getViewPortHandler().contentTop();
    }
}
