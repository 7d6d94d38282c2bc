/*
 * Stand-in for the 360 statistics agent (no registry serves it): counts the events the SDK records
 * in this process (a(context, id)) and keeps the app key (c) and version (b) it was told.
 */
package com.qihoo.sdk.report;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QHStatAgent {
    public static final Map<String, Integer> EVENTS = new ConcurrentHashMap<>();
    public static String appKey;
    public static String version;

    private QHStatAgent() {
    }

    public static void a(Context context) {
        EVENTS.clear();
    }

    public static void a(Context context, String eventId) {
        Integer count = EVENTS.get(eventId);
        EVENTS.put(eventId, count == null ? 1 : count + 1);
    }

    public static void b(Context context, String sdkVersion) {
        version = sdkVersion;
    }

    public static void c(Context context, String key) {
        appKey = key;
    }
}
