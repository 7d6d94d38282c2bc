/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): turns an axis value
 * into its label.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface AxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);

    int getDecimalDigits();
}
