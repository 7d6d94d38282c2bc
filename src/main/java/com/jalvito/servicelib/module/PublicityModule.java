/*
 * Module proxy for the publicity feature, naming its module class by a fully qualified string and
 * returning a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IPublicityService;
import com.jalvito.servicelib.iui.IPublicityUI;

public class PublicityModule extends ModuleProxy<IPublicityUI, IPublicityService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.publicity.service.PublicityModule";
    }

    @Override
    public BaseModule<IPublicityUI, IPublicityService> createFallbackModule() {
        BaseModule<IPublicityUI, IPublicityService> module = new BaseModule<IPublicityUI, IPublicityService>() {
            @Override
            public void init() {

            }
        };
        // init runs here before return, but the body is empty, so no interface is assigned.
        module.init();
        return module;
    }
}
