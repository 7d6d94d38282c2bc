/*
 * Binds the coupon UI and service implementations into BaseModule; init creates each one only
 * while its field is still null, so repeated init calls keep the existing instances.
 */
package com.jalvito.coupon.service;

import com.jalvito.servicelib.common.BaseModule;

public class CouponModule extends BaseModule<CouponUiImpl, CouponServiceImpl> {

    @Override
    public void init() {
        if (uiInterface == null) uiInterface = new CouponUiImpl();
        if (serviceInterface == null) serviceInterface = new CouponServiceImpl();
    }
}
