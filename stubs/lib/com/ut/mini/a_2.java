/*
 * Stand-in for the UT analytics SDK (com.ut.mini, called under obfuscated names), which no registry
 * serves: an analytics service is not rebuilt, so the events are only logged. a_2.a().b() is the
 * default tracker; its a(event) sends the event built by b_2.a_2.
 */
package com.ut.mini;

import android.util.Log;

import java.util.Map;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public a_2 b() {
        return this;
    }

    public void a(Map<String, String> event) {
        Log.d("UT", "event " + event);
    }
}
