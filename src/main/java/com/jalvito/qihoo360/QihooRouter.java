package com.jalvito.qihoo360;

import android.app.Activity;

import com.jalvito.qihoo360.activity.QihooActivity;

import java.util.Map;

public class QihooRouter {
    public static void registerRoutes(Map<String, Class<? extends Activity>> routerMap) {
        // A later put with the same key replaces this activity.
        routerMap.put("activity://qihoo360/qihooactivity", QihooActivity.class);
    }
}
