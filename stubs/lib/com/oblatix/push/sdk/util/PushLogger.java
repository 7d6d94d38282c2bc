/*
 * Stand-in for the push SDK's logger (no registry serves it): writes to the log.
 */
package com.oblatix.push.sdk.util;

import android.util.Log;

public final class PushLogger {
    private PushLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
