/*
 * Holds a public static default string and static hooks that accept an Application and an app key
 * string.
 */
package com.jalvito.checkstore.setup;

import android.app.Application;

public class AppSetup {
    public static String defaultValue = "YOUR_APP_KEY";

    public static void initialize(Application application) {

    }

    public static void configure(String appKey) {

    }
}
