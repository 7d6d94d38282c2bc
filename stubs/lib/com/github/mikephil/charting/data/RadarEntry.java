/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): one value of a
 * radar chart; its place among the entries is its spoke.
 */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0, value);
    }
}
