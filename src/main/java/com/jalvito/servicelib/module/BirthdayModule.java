/*
 * Module proxy for the birthday feature over its UI and service interfaces. It names its module
 * class by a fully qualified string and, as a fallback, returns a BaseModule with an empty init
 * that this method never calls.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IBirthdayService;
import com.jalvito.servicelib.iui.IBirthdayUI;

public class BirthdayModule extends ModuleProxy<IBirthdayUI, IBirthdayService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.birthday.service.BirthdayModule";
    }

    @Override
    public BaseModule<IBirthdayUI, IBirthdayService> createFallbackModule() {
        return new BaseModule<IBirthdayUI, IBirthdayService>() {
            @Override
            public void init() {

            }
        };
    }
}
