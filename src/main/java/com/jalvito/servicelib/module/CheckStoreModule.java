/*
 * Module proxy for the check-store feature, naming its module class by a fully qualified string
 * and building a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ICheckStoreService;
import com.jalvito.servicelib.iui.ICheckStoreUI;

public class CheckStoreModule extends ModuleProxy<ICheckStoreUI, ICheckStoreService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.checkstore.service.CheckStoreModule";
    }

    @Override
    public BaseModule<ICheckStoreUI, ICheckStoreService> createFallbackModule() {
        BaseModule<ICheckStoreUI, ICheckStoreService> module = new BaseModule<ICheckStoreUI, ICheckStoreService>() {


            @Override
            public void init() {

            }
        };
        // Calls init before returning; the body is empty, so neither interface field is set by it.
        module.init();
        return module;
    }
}
