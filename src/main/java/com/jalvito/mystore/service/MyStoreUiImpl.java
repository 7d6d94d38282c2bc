/*
 * Passes the caller's route map straight to RouteRegistry.registerRoutes to be filled.
 */
package com.jalvito.mystore.service;

import android.app.Activity;

import com.jalvito.mystore.RouteRegistry;
import com.jalvito.servicelib.iui.IMyStoreUI;

import java.util.Map;

public class MyStoreUiImpl implements IMyStoreUI
{
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routes)
    {
        RouteRegistry.registerRoutes(routes);
    }
}
