/*
 * Module proxy for the person-info feature, naming its module class by a fully qualified string
 * and supplying a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IPersonInfoService;
import com.jalvito.servicelib.iui.IPersonInfoUI;

public class PersonInfoModule extends ModuleProxy<IPersonInfoUI, IPersonInfoService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.personinfo.service.PersonInfoModule";
    }

    @Override
    public BaseModule<IPersonInfoUI, IPersonInfoService> createFallbackModule() {
        BaseModule<IPersonInfoUI, IPersonInfoService> module = new BaseModule<IPersonInfoUI, IPersonInfoService>() {
            @Override
            public void init() {

            }
        };
        // The fallback is initialised before it is returned; init is empty, so neither interface
        // field is set.
        module.init();
        return module;
    }
}
