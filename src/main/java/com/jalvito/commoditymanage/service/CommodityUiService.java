/*
 * Adds the commodity module's routes to a shared map by delegating to CommodityRouter when
 * initRouter is called.
 */
package com.jalvito.commoditymanage.service;

import android.app.Activity;

import com.jalvito.commoditymanage.CommodityRouter;
import com.jalvito.servicelib.iui.ICommodityUI;

import java.util.Map;

public class CommodityUiService implements ICommodityUI {


    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routes) {
        CommodityRouter.registerRoutes(routes);
    }
}
