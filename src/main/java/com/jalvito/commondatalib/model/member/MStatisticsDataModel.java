/*
 * A flat BaseModel of member statistics for one store. It holds total, new and active member
 * counts, float change rates against the previous day, week and month, and the share of customers
 * by number of purchases. There is no logic, so each value is exactly what was assigned, and
 * numeric fields left unset stay 0.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

public class MStatisticsDataModel extends BaseModel {

    /**
     * Identifies the store the figures belong to; the code and the id are separate fields, and
     * nothing here keeps them in step.
     */
    public String distributorCode;
    public int distributorId;
    /**
     * 今日总会员数
     */
    public int ttlCnt;
    /**
     * 昨日总会员数
     */
    public int ttlCntYd;
    /**
     * 今日累计新增会员量
     */
    public int ttlAddCntYd;
    /**
     * 今日累计新增会员量
     */
    public int ttlAddCntYd2;
    /**
     * 环比上周
     */
    public float cntRateWk;
    /**
     * 环比上月
     */
    public float cntRateMt;
    /**
     * 环比今日
     */
    public float cntRateYd;
    /**
     * 本月新增的会员量
     */
    public int ttlAddCntOfThirty;
    /**
     * 总计活跃会员量(一个月)
     */
    public int ttlActiveCntYd;
    /**
     * 较上周活跃会员量涨跌幅
     */
    public float activeWkRate;
    /**
     * 较上月活跃会员量涨跌幅
     */
    public float activeMtRate;
    /**
     * 较昨日活跃会员量涨跌幅
     */
    public float activeYdRate;
    /**
     * 老客未联系数
     */
    public int ttlNotTalk;
    /**
     * 首次购物占比
     */
    public float buyForeRate;
    /**
     * 二次购物占比
     */
    public float buyTowRate;
    /**
     * 5次及以上占比
     */
    public float buyFiveRate;
    /**
     * 新增较上周涨跌幅
     */
    public float  addRateWk;
    /**
     * 新增较上月涨跌幅
     */
    public float  addRateMt;
    /**
     * 新增较昨日涨跌幅
     */
    public float addRateYd;
    /**
     * 3次占比
     */
    public float  buyThirdRate;
    /**
     * 1次占比
     */
    public float buyOneRate;





}
