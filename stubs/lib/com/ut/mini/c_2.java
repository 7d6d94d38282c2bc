/*
 * Stand-in for the UT analytics SDK (com.ut.mini, called under obfuscated names), which no registry
 * serves: the page tracker; b(activity) is a page appearing, d(activity) it disappearing. Logged only.
 */
package com.ut.mini;

import android.app.Activity;
import android.util.Log;

public class c_2 {
    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    public void b(Activity activity) {
        Log.d("UT", "page appear " + activity);
    }

    public void d(Activity activity) {
        Log.d("UT", "page disappear " + activity);
    }
}
