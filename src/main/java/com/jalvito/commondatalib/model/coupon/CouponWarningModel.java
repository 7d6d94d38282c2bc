/*
 * Carries one default threshold, as a double, for coupon stock warnings.
 */
package com.jalvito.commondatalib.model.coupon;

import com.jalvito.data.model.BaseModel;

/**
 * Description：电子卷预警库存
 */

public class CouponWarningModel extends BaseModel {
    public double defaultVal;
}
