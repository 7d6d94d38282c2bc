/*
 * Module that pairs the achievement UI and service implementations and creates each one lazily on
 * init.
 */
package com.jalvito.achievement.Service;

import com.jalvito.servicelib.common.BaseModule;

public class AchievementModule extends BaseModule<AchievementUiImpl, AchievementServiceImpl>{
    @Override
    public void init() {
        // Each field is created only when it is null, so calling init again keeps the existing
        // instances.
        if (uiInterface==null)uiInterface=new AchievementUiImpl();
        if (serviceInterface==null)serviceInterface=new AchievementServiceImpl();
    }
}
