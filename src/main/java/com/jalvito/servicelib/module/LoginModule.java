/*
 * Module proxy for the login feature: it returns a fully qualified module class name and a
 * fallback BaseModule whose empty init is not called here.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iui.ILoginUI;

public class LoginModule extends ModuleProxy<ILoginUI, ILoginService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.loginmanager.service.LoginModule";
    }

    @Override
    public BaseModule<ILoginUI, ILoginService> createFallbackModule() {
        return new BaseModule<ILoginUI, ILoginService>() {
            @Override
            public void init() {

            }
        };
    }
}
