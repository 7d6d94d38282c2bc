/*
 * Creates the order module's UI and service implementations only when they are unset, so repeated
 * init calls keep the existing ones.
 */
package com.jalvito.ordermanager.service;

import com.jalvito.servicelib.common.BaseModule;

public class OrderModule extends BaseModule<OrderUiImpl,OrderServiceImpl> {


    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new OrderUiImpl();
        }

        if (serviceInterface == null) {
            serviceInterface = new OrderServiceImpl();
        }

    }
}
