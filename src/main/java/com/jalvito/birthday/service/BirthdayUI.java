/*
 * Provides the birthday module's UI side, which lets route setup add this module's activity routes
 * to a shared map.
 */
package com.jalvito.birthday.service;

import android.app.Activity;

import com.jalvito.birthday.RouteRegistry;
import com.jalvito.servicelib.iui.IBirthdayUI;

import java.util.Map;

public class BirthdayUI implements IBirthdayUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> map) {
        // Passes the caller's name-to-activity map straight to RouteRegistry.
        RouteRegistry.registerRoutes(map);
    }
}
