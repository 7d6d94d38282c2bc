package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

/**
 * 数据详情
 */

public class DataProfilingBean implements Serializable{
    /** 上个月领取优惠券人数*/
    public int getedNum;
    /** 上上个月领取优惠券人数*/
    public int getPrizNum;
    /** 环比*/
    public double change;
    /** 核销优惠券*/
    public int ecounpUseNum;
    /** 引流活动成交金额*/
    public double actDealMoney;
    /** 引流活动下单量*/
    public int actOrderNum;
    /** 引流活动参与人数*/
    public int actJoinNum;
    /** 活动访客量*/
    public int actPv;
    /** 活动到店人数*/
    public int actSuccessNum;
    /** 优惠券引流到店人数*/
    public int refEoNum;
    /** 线下业绩成交金额*/
    public double offlineDealMoney;
    /** 线下业绩下单量*/
    public int offlineOrderNum;
    /** 线下业绩参与人数*/
    public int offlineJoinNum;
    /** 线下业绩到店人数*/
    public int arrivalShopNum;
    /** 线下业绩消耗额*/
    public double consumeTtl;
    /** 线下柜台业率*/
    public double offlineRate;
    /** 线下导购销售产品数*/
    public int offlineProdNum;

    /** 时间*/
    public String day;
    /** 流量活动访客量*/
    public int actUv;
}
