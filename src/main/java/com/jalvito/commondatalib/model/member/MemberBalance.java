/*
 * A BaseModel holding four balance amounts as public floats, so each amount carries float
 * rounding, for example 0.1 is stored only approximately.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

public  class MemberBalance extends BaseModel {

    /**
     * 当门店为空的时候，返回后台返回当前会员在当前店，可用支付额和可用赠送额。 当前会员在其他门店的支付额之和。
     * 当前会员在其他门店的赠送额之和
     */
    public float shopVal;
    /**
     * 可用支付额
     */
    public float validAmount;
    /**
     * 可用赠送额
     */
    public float giveValidAmount;
    /**
     * 参赛券余额
     */
    public float cValidAmount;
}
