/*
 * Carries a coupon's detail fields (title, reduce and add amounts, time window, instructions,
 * scope, limits and rule type) with no logic.
 */
package com.jalvito.commoditymanage.data.model;

import com.jalvito.data.model.BaseModel;

public class CouponDetailModel extends BaseModel {
    public String title;
    public double minuspric;
    public double addpric;
    public String stime;
    public String etime;
    public String instructions;

    public int prodLineId;
    public String usedScope;
    public int limitnum;
    public int limtTtlQty;
    public String selectRuleType;
}
