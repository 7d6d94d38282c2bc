/*
 * Holds one mutable global flag, which BaseApplication reads to decide whether LeakCanary is
 * installed.
 */
package com.jalvito.baseactivity;

public class DebugConfig {

    public static boolean isDebug = true;
}
