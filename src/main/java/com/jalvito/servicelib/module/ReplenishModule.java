/*
 * Module proxy for the replenish feature; it returns its fully qualified module class name, and
 * createFallbackModule returns null rather than a BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IReplenishService;
import com.jalvito.servicelib.iui.IReplenishUI;

public class ReplenishModule extends ModuleProxy<IReplenishUI, IReplenishService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.replenish.service.ReplenishModule";
    }

    @Override
    public BaseModule<IReplenishUI, IReplenishService> createFallbackModule() {
        return null;
    }
}
