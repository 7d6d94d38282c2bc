/*
 * init fills the inherited uiInterface and serviceInterface fields with this package's
 * implementations only when they are unset. Repeated calls therefore keep the existing instances,
 * and preset ones are never overwritten.
 */
package com.jalvito.publicity.service;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.iservice.IPublicityService;
import com.jalvito.servicelib.iui.IPublicityUI;

public class PublicityModule extends BaseModule<IPublicityUI, IPublicityService> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new PublicityUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new PublicityServiceImpl();
        }
    }
}
