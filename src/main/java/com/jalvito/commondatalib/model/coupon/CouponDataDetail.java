/*
 * Holds usage statistics for one coupon rule as plain public counts, with conversionRate and the
 * sales total as doubles; nothing here computes them.
 */
package com.jalvito.commondatalib.model.coupon;

import com.jalvito.data.model.BaseModel;

/**
 * Description：优惠规则数据详情
 */
public class CouponDataDetail extends BaseModel {
    public int usedTtlQty;          //核销总数
    public int issuedTtlQty;        //发放总数
    public int limitTtlQty;         //限额
    public int validTtlQty;         //有效发放数
    public int orderQty;            //销售单量（购买订单总量）
    public int prodQty;             //商品款数
    public double conversionRate;   //转化率
    public double aoument;          //销售总额（购买总订单）
}
