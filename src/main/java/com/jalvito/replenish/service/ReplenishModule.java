/*
 * init fills the inherited UI and service fields only while they are still null, so repeated calls
 * keep the first instances.
 */
package com.jalvito.replenish.service;

import com.jalvito.servicelib.common.BaseModule;

public class ReplenishModule extends BaseModule<ReplenishUiImpl, ReplenishServiceImpl> {


    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new ReplenishUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new ReplenishServiceImpl();
        }
    }
}
