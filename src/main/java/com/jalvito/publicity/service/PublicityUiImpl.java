/*
 * Fills the caller's route map by delegating to PublicityRouter.registerRoutes; this class adds no
 * entries itself.
 */
package com.jalvito.publicity.service;

import android.app.Activity;

import com.jalvito.publicity.PublicityRouter;
import com.jalvito.servicelib.iui.IPublicityUI;

import java.util.Map;

public class PublicityUiImpl implements IPublicityUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> routerMap) {
        PublicityRouter.registerRoutes(routerMap);
    }
}
