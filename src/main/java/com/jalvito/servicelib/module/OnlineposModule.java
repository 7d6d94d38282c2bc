/*
 * Module proxy for the onlinepos feature: it names its module class by a fully qualified string
 * and returns a fallback BaseModule whose empty init is left uncalled.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IOnlineposService;
import com.jalvito.servicelib.iui.IOnlineposUI;

public class OnlineposModule extends ModuleProxy<IOnlineposUI, IOnlineposService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.onlinepos.entrance.OnlineposModule";
    }

    @Override
    public BaseModule<IOnlineposUI, IOnlineposService> createFallbackModule() {
        return new BaseModule<IOnlineposUI, IOnlineposService>() {
            @Override
            public void init() {

            }
        };
    }
}
