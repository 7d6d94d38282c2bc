/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): the rectangle of a
 * chart in which its values are drawn, set from the chart's size.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentTop() {
        return content.top;
    }
}
