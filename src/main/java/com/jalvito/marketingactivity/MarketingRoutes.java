/*
 * Registers this module's single route URI for HuodongHomeActivity into a caller-owned map,
 * replacing any entry already under that key.
 */
package com.jalvito.marketingactivity;

import android.app.Activity;

import com.jalvito.marketingactivity.activity.HuodongHomeActivity;

import java.util.Map;

public class MarketingRoutes {

    public static void registerRoutes(Map<String, Class<? extends Activity>> routes) {
        routes.put("activity://marketingActivity/huodongHome", HuodongHomeActivity.class);
    }
}
