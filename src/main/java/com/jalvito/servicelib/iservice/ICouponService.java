/*
 * Coupon module operations for starting coupon selection with a ServiceHolder and opening a coupon
 * detail screen.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;

import com.jalvito.servicelib.service.ServiceHolder;

public interface ICouponService {
    /**
     * 选择优惠券
     */
    public void selectCoupon(String couponTypes, Activity activity, boolean isSent, ServiceHolder holder);

    /**
     * couponType is an int code, while selection takes its types as a String.
     */
    public void toCouponDetail(Activity activity, int couponType, boolean isNeedCheck, boolean shouldShowShop);
}
