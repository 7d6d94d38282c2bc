/*
 * Implements the coupon service by opening coupon screens from the caller's Activity. Each method
 * builds an explicit Intent to its target activity and adds its key data. It adds the string
 * "false" under isSwipeBack only when swipe-back is off, then starts the activity.
 */
package com.jalvito.coupon.service;

import android.app.Activity;
import android.content.Intent;

import com.jalvito.coupon.activity.CouponDetailActivity;
import com.jalvito.coupon.activity.SelectCouponActivity;
import com.jalvito.servicelib.iservice.ICouponService;
import com.jalvito.servicelib.service.ServiceHolder;

public class CouponServiceImpl implements ICouponService{


    @Override
    public void selectCoupon(String memberOpenId, Activity activity, boolean isSwipeBack, ServiceHolder listener) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        // The flag is stored as a String, not a boolean, and is absent entirely when swipe-back
        // stays on.
        if(!isSwipeBack){
            intent.putExtra("isSwipeBack", "false");
        }
        intent.putExtra("MEMBER_OPEN_ID", memberOpenId);
        activity.startActivity(intent);
    }

    @Override
    public void toCouponDetail(Activity activity, int ruleId, boolean isReadeOnly, boolean isSwipeBack) {
        Intent intent = new Intent(activity, CouponDetailActivity.class);
        // Unlike isSwipeBack, the read-only flag is put as a boolean and is always present.
        intent.putExtra("ISREADE_KEY", isReadeOnly);
        if (!isSwipeBack) {
            intent.putExtra("isSwipeBack", "false");
        }
        // The rule id travels as an int extra under RULEID_STAFF.
        intent.putExtra("RULEID_STAFF", ruleId);
        activity.startActivity(intent);
    }
}
