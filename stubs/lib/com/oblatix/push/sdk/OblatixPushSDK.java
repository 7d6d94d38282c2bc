/*
 * Stand-in for the push SDK's entry (no registry serves it): the app key and secret the host app
 * gives it (nothing in this app does).
 */
package com.oblatix.push.sdk;

public final class OblatixPushSDK {
    public static String mAppKey;
    public static String mAppScrete;

    private OblatixPushSDK() {
    }
}
