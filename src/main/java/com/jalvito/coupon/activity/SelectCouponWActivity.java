/*
 * Overrides the parent's onPicked hook so the chosen coupon becomes this activity's result, set
 * with RESULT_OK before finish() so the opening screen receives it.
 */
package com.jalvito.coupon.activity;

import android.content.Intent;

import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.tools.util.JsonUtils;

/**
 * 选择优惠券（route activity://coupon/selectCouponW）：本人可用的券，选中的一张作为结果 "coupon"（JSON）交回打开它的页面。
 */
public class SelectCouponWActivity extends SelectCouponActivity {

    @Override
    void onPicked(CouponModel coupon) {
        setResult(RESULT_OK, new Intent().putExtra("coupon", JsonUtils.parserObjectToGson(coupon)));
        finish();
    }
}
