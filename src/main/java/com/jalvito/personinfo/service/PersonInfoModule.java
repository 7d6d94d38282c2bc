/*
 * Creates the module's UI and service implementations in init. Calling init again keeps the
 * existing instances, because each field is set only while it is null.
 */
package com.jalvito.personinfo.service;

import com.jalvito.servicelib.common.BaseModule;

/**
 * Describe:personinfo
 */
public class PersonInfoModule extends BaseModule<PersonInfoUiImpl, PersonInfoServiceImpl> {
    @Override
    public void init() {
        if (uiInterface == null) {
            uiInterface = new PersonInfoUiImpl();
        }

        if (serviceInterface == null) {
            serviceInterface = new PersonInfoServiceImpl();
        }
    }
}
