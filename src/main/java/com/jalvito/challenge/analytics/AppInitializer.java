/*
 * Provides an empty startup hook: init accepts the Application and does nothing with it.
 */
package com.jalvito.challenge.analytics;

import android.app.Application;

public class AppInitializer {

    public static void init(Application application) {
    }

}
