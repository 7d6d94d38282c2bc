/*
 * Stand-in for LeakCanary under the obfuscated name that the code calls: it hands on to LeakCanary's
 * no-op build (com.squareup.leakcanary:leakcanary-android-no-op, served), so a(Context) says the
 * process is not the leak analyser's and a(Application) installs nothing.
 */
package com.a.a;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.LeakCanary;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return LeakCanary.isInAnalyzerProcess(context);
    }

    public static void a(Application application) {
        LeakCanary.install(application);
    }
}
