/*
 * Supplies the login feature's UI and service implementations to BaseModule; init fills each of
 * the two inherited slots only when it is still null.
 */
package com.jalvito.loginmanager.service;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iui.ILoginUI;

public class LoginModule extends BaseModule<ILoginUI, ILoginService> {
    @Override
    public void init() {
        if (uiInterface == null)
            uiInterface = new LoginUIImpl();
        if (serviceInterface == null)
            serviceInterface = new LoginServiceImpl();
    }
}
