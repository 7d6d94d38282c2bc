/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a y axis (left or
 * right of a line chart, or the rings of a radar chart).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
