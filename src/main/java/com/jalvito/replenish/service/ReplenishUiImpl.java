/*
 * Adds this module's activity routes to the caller's route map by delegating to
 * ReplenishRouter.registerRoutes with that same map.
 */
package com.jalvito.replenish.service;

import android.app.Activity;

import com.jalvito.replenish.ReplenishRouter;
import com.jalvito.servicelib.iui.IReplenishUI;

import java.util.Map;

/**
 * Description :订货中心模块路由
 */
public class ReplenishUiImpl implements IReplenishUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routeMap) {
        ReplenishRouter.registerRoutes(routeMap);
    }
}
