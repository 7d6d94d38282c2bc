/*
 * Passes the shared route table to QihooRouter.registerRoutes so that class can add this module's
 * URL-to-activity entries.
 */
package com.jalvito.qihoo360.service;

import android.app.Activity;

import com.jalvito.qihoo360.QihooRouter;
import com.jalvito.servicelib.iui.IQihooUI;

import java.util.Map;

public class QihooUiImpl implements IQihooUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routeMap) {
        QihooRouter.registerRoutes(routeMap);
    }
}
