/*
 * Module proxy for the commodity feature, naming its module class by a fully qualified string and
 * returning a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ICommodityService;
import com.jalvito.servicelib.iui.ICommodityUI;

public class CommodityModule extends ModuleProxy<ICommodityUI, ICommodityService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.commoditymanage.service.CommodityModule";
    }

    @Override
    public BaseModule<ICommodityUI, ICommodityService> createFallbackModule() {
        BaseModule<ICommodityUI, ICommodityService> module = new BaseModule<ICommodityUI, ICommodityService>() {
            @Override
            public void init() {

            }
        };
        // init is invoked before the module is returned, though it does nothing and sets neither
        // interface.
        module.init();
        return module;
    }
}
