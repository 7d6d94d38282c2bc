/*
 * Creates the module's UI and service implementations in init, keeping any instance that is
 * already set, so a repeated init call creates nothing new.
 */
package com.jalvito.marketingactivity.service;

import com.jalvito.servicelib.common.BaseModule;

public class HuodongModule extends BaseModule<HuodongUiImpl, HuodongServiceImpl> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new HuodongUiImpl();
        }

        if (serviceInterface == null) {
            serviceInterface = new HuodongServiceImpl();
        }
    }
}
