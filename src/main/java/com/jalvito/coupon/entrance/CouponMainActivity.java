/*
 * Entry screen that only inflates its layout; onViewClicked opens CouponActivity.
 */
package com.jalvito.coupon.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.coupon.R;
import com.jalvito.coupon.activity.CouponActivity;

/**
 * 优惠券模块单独运行时的入口："优惠券"。
 */
public class CouponMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_main);
        ButterKnife.bind(this);
    }

    /**
     * Ignores which view was clicked and starts CouponActivity every time.
     */
    void onViewClicked(View view) {
        startActivity(new Intent(this, CouponActivity.class));
    }
}
