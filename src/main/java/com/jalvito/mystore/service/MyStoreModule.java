/*
 * init creates the module's UI and service implementations only when they are unset, so repeated
 * calls keep the existing instances.
 */
package com.jalvito.mystore.service;

import com.jalvito.servicelib.common.BaseModule;

public class MyStoreModule extends BaseModule<MyStoreUiImpl, MyStoreServiceImpl>
{
    @Override
    public void init()
    {
        if (uiInterface == null)
            uiInterface = new MyStoreUiImpl();

        if (serviceInterface == null)
            serviceInterface = new MyStoreServiceImpl();
    }
}
