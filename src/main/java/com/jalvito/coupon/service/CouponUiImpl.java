/*
 * Lets a router reach the coupon module's screens: initRouter hands the caller's map of string
 * keys to Activity classes to CouponActivityRegistry for registration.
 */
package com.jalvito.coupon.service;

import android.app.Activity;

import com.jalvito.coupon.CouponActivityRegistry;
import com.jalvito.servicelib.iui.ICouponUI;

import java.util.Map;

public class CouponUiImpl implements ICouponUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> activities) {
        CouponActivityRegistry.registerActivities(activities);
    }
}
