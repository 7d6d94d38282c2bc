/*
 * init fills uiInterface and serviceInterface with new instances only when they are still null, so
 * repeat calls keep the existing objects.
 */
package com.jalvito.qihoo360.service;

import com.jalvito.servicelib.common.BaseModule;

public class QihooModule extends BaseModule<QihooUiImpl, QihooServiceImpl> {

    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new QihooUiImpl();
        }
        if (serviceInterface == null) {
            serviceInterface = new QihooServiceImpl();
        }
    }
}
