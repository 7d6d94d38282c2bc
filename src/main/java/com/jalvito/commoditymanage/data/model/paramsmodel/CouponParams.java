/*
 * Serializable set of string fields for a coupon form: title, point cost, reduce and add amounts,
 * time window, background colour, instructions, limits and rule type.
 */
package com.jalvito.commoditymanage.data.model.paramsmodel;

import java.io.Serializable;

public class CouponParams implements Serializable {
    //标题
    public String title;
    //兑换积分
    public String exchangePoint;
    //减去金额
    public String minuspric;
    //累计获得
    public String addpric;
    //开始时间
    public String stime;
    //结束时间
    public String etime;
    //背景色
    public String bgcColor;
    //使用说明
    public String instructions;
    public String limitnum;
    //总数
    public String limtTtlQty;

    public String selectRuleType;
}
