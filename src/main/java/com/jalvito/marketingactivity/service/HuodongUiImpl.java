/*
 * Meets IHuodongUI by letting MarketingRoutes add the marketing module's entries into the route
 * map that the caller passes in.
 */
package com.jalvito.marketingactivity.service;

import android.app.Activity;

import com.jalvito.marketingactivity.MarketingRoutes;
import com.jalvito.servicelib.iui.IHuodongUI;

import java.util.Map;

public class HuodongUiImpl implements IHuodongUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> mapping) {
        MarketingRoutes.registerRoutes(mapping);
    }
}
