/*
 * Describes one coupon row in a list: names, validity and usage windows, face and minimum values,
 * stock counts, point cost and a status flag.
 */
package com.jalvito.commoditymanage.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class CouponItemModel extends BaseModel {
    public String ruleIntro;
    public String distributorName;
    public String endTime;
    public int ecRuleId;
    public String startTime;
    public int qty;
    public int totalQty;
    public String couponName;
    public double validMinVal;
    public double faceValue;
    /**
     * isUp checks for STATUS_N and isDown for STATUS_F, so null or any other value makes both
     * false.
     */
    public String status;
    public String usedScope;
    public String validEtime;
    public String validStime;
    public int prodLineId;
    public int exPoint;
    public int limitnum;
    public String selectRuleType;

    public boolean isUp() {
        return TextUtils.equals(status, STATUS_N);
    }

    public boolean isDown() {
        return TextUtils.equals(status, STATUS_F);
    }

    public final static String STATUS_N = "n";
    public final static String STATUS_F = "f";
    public final static String STATUS_D = "D";
}
