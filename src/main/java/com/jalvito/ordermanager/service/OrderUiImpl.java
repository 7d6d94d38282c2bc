/*
 * Adds the order module's activity routes to the supplied map through ActivityRoutes.
 */
package com.jalvito.ordermanager.service;

import android.app.Activity;

import com.jalvito.ordermanager.ActivityRoutes;
import com.jalvito.servicelib.iui.IOrderUI;

import java.util.Map;

public class OrderUiImpl implements IOrderUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> activities) {
        ActivityRoutes.addRoutes(activities);
    }
}
