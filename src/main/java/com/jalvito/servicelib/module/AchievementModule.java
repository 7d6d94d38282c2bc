/*
 * Module proxy for the achievement feature, typed by its UI and service interfaces.
 * getModuleClassName returns a fully qualified class name; createFallbackModule returns a new
 * BaseModule whose empty init is not called here.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IAchievementService;
import com.jalvito.servicelib.iui.IAchievementUI;

public class AchievementModule extends ModuleProxy<IAchievementUI, IAchievementService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.achievement.Service.AchievementModule";
    }

    @Override
    public BaseModule<IAchievementUI, IAchievementService> createFallbackModule() {
        return new BaseModule<IAchievementUI, IAchievementService>() {
            @Override
            public void init() {

            }
        };
    }
}
