/*
 * Module proxy for the my-store feature, naming its module class by a fully qualified string and
 * returning a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IMyStoreService;
import com.jalvito.servicelib.iui.IMyStoreUI;

public class MyStoreModule extends ModuleProxy<IMyStoreUI, IMyStoreService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.mystore.service.MyStoreModule";
    }

    @Override
    public BaseModule<IMyStoreUI, IMyStoreService> createFallbackModule() {
        BaseModule<IMyStoreUI, IMyStoreService> module = new BaseModule<IMyStoreUI, IMyStoreService>() {
            @Override
            public void init() {

            }
        };
        // init is called before the module is returned, but its body is empty, so nothing is
        // assigned.
        module.init();
        return module;
    }
}
