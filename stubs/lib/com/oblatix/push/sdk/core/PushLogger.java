/*
 * Stand-in for the push SDK core's log tag maker (no registry serves it).
 */
package com.oblatix.push.sdk.core;

public final class PushLogger {
    private PushLogger() {
    }

    public static String makeTag(Class<?> type) {
        return "OblatixPush." + type.getSimpleName();
    }
}
