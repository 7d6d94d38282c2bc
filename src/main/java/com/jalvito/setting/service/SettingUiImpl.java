/*
 * Exposes the settings screens to routing by passing the shared path-to-activity map to
 * RouteRegistry, which decides what is added.
 */
package com.jalvito.setting.service;

import android.app.Activity;

import com.jalvito.servicelib.iui.ISettingUI;
import com.jalvito.setting.RouteRegistry;

import java.util.Map;

/**
 * Description:         服务中心的Activity类的具体实现
 */

public class SettingUiImpl implements ISettingUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> pathMap) {
        RouteRegistry.registerRoutes(pathMap);
    }
}
