package com.jalvito.coupon;

import android.app.Activity;

import com.jalvito.coupon.activity.CouponActivity;
import com.jalvito.coupon.activity.CouponDetailActivity;
import com.jalvito.coupon.activity.DataDetailActivity;
import com.jalvito.coupon.activity.MemberCouponsActivity;
import com.jalvito.coupon.activity.SelectCouponActivity;
import com.jalvito.coupon.activity.SelectCouponWActivity;

import java.util.Map;

public class CouponActivityRegistry {
    /**
     * The map must be non-null and mutable. put replaces any earlier class registered under the
     * same key, and keys are compared exactly, so "detail" and "DataDetail" are separate routes.
     */
    public static void registerActivities(Map<String,Class<? extends Activity>> map){
        map.put("activity://coupon/couponlist", CouponActivity.class);
        map.put("activity://coupon/memberCoupons", MemberCouponsActivity.class);
        map.put("activity://coupon/selectCouponW", SelectCouponWActivity.class);
        map.put("activity://coupon/selectCoupon", SelectCouponActivity.class);
        map.put("activity://coupon/detail", CouponDetailActivity.class);
        map.put("activity://coupon/DataDetail", DataDetailActivity.class);
    }
}
