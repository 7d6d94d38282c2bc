/*
 * Module proxy for the setting feature, naming its module class by a fully qualified string and
 * returning a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ISettingService;
import com.jalvito.servicelib.iui.ISettingUI;

public class SettingModule extends ModuleProxy<ISettingUI, ISettingService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.setting.service.SettingModule";
    }

    @Override
    public BaseModule<ISettingUI, ISettingService> createFallbackModule() {
        BaseModule<ISettingUI, ISettingService> module = new BaseModule<ISettingUI, ISettingService>() {
            @Override
            public void init() {

            }
        };
        // Calls init before returning the module; with an empty body, it leaves both interface
        // fields unassigned.
        module.init();
        return module;
    }
}
