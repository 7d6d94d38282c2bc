/*
 * A BaseModel for one stored-value transaction line. Who, where and when are kept as strings, the
 * paid and given amounts as doubles, and transType gives the direction.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/**
 * 预存交易明细
 */

public class MemberFundsModel extends BaseModel {

    public String lineId;
    public String headUrl;
    public String transTime;
    public String mobile;
    public String nickName;
    public String csNum;
    public String transShopCode;
    public double payVal;
    public double giveVal;
    public String createTime;
    public String remark;
    /** 交易类型 ADD：增加  DEL：减少*/
    public String transType;
}
