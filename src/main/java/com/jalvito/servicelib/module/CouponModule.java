/*
 * Module proxy for the coupon feature that names its module class by a fully qualified string and
 * returns a fallback BaseModule.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ICouponService;
import com.jalvito.servicelib.iui.ICouponUI;

public class CouponModule extends ModuleProxy<ICouponUI, ICouponService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.coupon.service.CouponModule";
    }

    @Override
    public BaseModule<ICouponUI, ICouponService> createFallbackModule() {
        BaseModule<ICouponUI, ICouponService> module = new BaseModule<ICouponUI, ICouponService>() {
            @Override
            public void init() {

            }
        };
        // The fallback is initialised here before return; its init body is empty.
        module.init();
        return module;
    }
}
