/*
 * Exposes static native calls for a rendering engine: init builds an engine for a view size and
 * returns its handle, which zoom, zoominit, translate, step and setImageFilter each take.
 */
package com.qihoo.jia.play.jnibase;

public class GL2JNILib {

    static {
        // Runs once, when the class is first initialized, so both libraries are loaded before any
        // native method here is called.
        System.loadLibrary("upixels_pano150_core");
        System.loadLibrary("jplayer");
    }

/**
 * @param width the current view width
 * @param height the current view height
 */
    public static native long init(int width, int height);

    public static native void zoom(long engineHandle, float normal, float zoom);
    public static native void zoominit(long engineHandle);
    public static native void translate(long engineHandle, float x, float y);
    public static native void step(long engineHandle);

    public static native void setImageFilter(long engineHandle, int filterType);
}
