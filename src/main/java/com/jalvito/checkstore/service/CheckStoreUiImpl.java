/*
 * Supplies the store-check module's UI side; its only work is letting CheckStoreRouter add this
 * module's routes to the shared route table passed in.
 */
package com.jalvito.checkstore.service;

import android.app.Activity;

import com.jalvito.checkstore.CheckStoreRouter;
import com.jalvito.servicelib.iui.ICheckStoreUI;

import java.util.Map;

public class CheckStoreUiImpl implements ICheckStoreUI {
    /**
     * 配置模块对应的路由。
     *
     * @param registerRouterTable 路由表。
     */
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> registerRouterTable) {
        // Routes are added to the caller's map in place, so entries the caller already holds under
        // the same keys are replaced.
        CheckStoreRouter.registerRoutes(registerRouterTable);
    }
}
