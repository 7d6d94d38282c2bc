/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): the geometry helper
 * that the code calls.
 */
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() {
    }

    /** The point at this distance from the centre, in the direction of the angle (degrees, clockwise from 3 o'clock). */
    public static MPPointF getPosition(MPPointF center, float dist, float angle) {
        double rad = Math.toRadians(angle);
        return new MPPointF((float) (center.x + dist * Math.cos(rad)), (float) (center.y + dist * Math.sin(rad)));
    }
}
