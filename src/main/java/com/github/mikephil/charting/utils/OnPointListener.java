/*
 * Callback contract that passes a list of MPPointF points to an implementer.
 */
package com.github.mikephil.charting.utils;

import java.util.List;

public interface OnPointListener {
   void setPoints(List<MPPointF> points);
}
