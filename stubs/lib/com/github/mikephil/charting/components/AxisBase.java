/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): what an axis shows
 * (line, grid, labels, limit lines) and its range: the range set on it, or else the data's.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.AxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an axis's display options and limit lines. calculate turns a data range into the axis
 * range and its label values. A minimum or maximum set by hand wins over the data, and an empty or
 * inverted range is widened to one unit above the minimum.
 */
public abstract class AxisBase {
    /** The values at which labels (and grid lines) stand, worked out by calculate(). */
    public float[] mEntries = new float[0];
    public float mAxisMinimum;
    public float mAxisMaximum;
    private boolean customMin, customMax;
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private DashPathEffect gridDash;
    private AxisValueFormatter formatter;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        // The library also caps the count at 25. This stub only raises it to at least 2.
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setValueFormatter(AxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public AxisValueFormatter getValueFormatter() {
        return formatter;
    }

    /** The label of a value: the formatter's, or the value with no decimals. */
    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : String.valueOf(Math.round(value));
    }

    public void setAxisMaxValue(float max) {
        customMax = true;
        mAxisMaximum = max;
    }

    public void setAxisMinValue(float min) {
        customMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** Sets the range from the data where none was set, and the label values within it. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            mAxisMinimum = dataMin;
        }
        if (!customMax) {
            mAxisMaximum = dataMax;
        }
        if (mAxisMaximum <= mAxisMinimum) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
        float range = mAxisMaximum - mAxisMinimum;
        int count = labelCount;
        if (!forceLabels && granularity > 0) {
            count = (int) Math.min(labelCount, Math.floor(range / granularity) + 1);
        }
        count = Math.max(2, count);
        mEntries = new float[count];
        // Labels are spread evenly from minimum to maximum: 0..7 with 6 labels and granularity 1
        // gives 0, 1.4, 2.8, 4.2, 5.6 and 7. The library instead rounds the step to a neat number
        // when labels are not forced.
        for (int i = 0; i < count; i++) {
            mEntries[i] = mAxisMinimum + range * i / (count - 1);
        }
    }
}
