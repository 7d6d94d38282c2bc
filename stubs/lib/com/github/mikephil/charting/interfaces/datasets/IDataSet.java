/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): what a chart reads
 * of a data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    float getLineWidth();
}
