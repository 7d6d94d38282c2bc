/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a data set a radar
 * chart draws.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilledEnabled();
}
