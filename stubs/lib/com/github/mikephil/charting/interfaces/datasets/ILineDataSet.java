/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a data set a line
 * chart draws.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    int getCircleColor();

    float getCircleRadius();
}
