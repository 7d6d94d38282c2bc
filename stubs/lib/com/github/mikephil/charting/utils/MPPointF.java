/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): a point on the
 * chart in pixels; the changed library also keeps the index of the entry it belongs to.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
    public int index;

    public MPPointF(float x, float y) {
        this(x, y, -1);
    }

    public MPPointF(float x, float y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }
}
