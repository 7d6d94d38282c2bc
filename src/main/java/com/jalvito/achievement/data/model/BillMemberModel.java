package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Per-member purchase totals; val is a double, cnt an integer count.
 */
public class BillMemberModel extends BaseModel {
    public String csId;//会员编号
    public String mobileNum;//手机号
    public String nickName;//昵称
    public String headUrl;//头像
    public int cnt;//消费次数
    public double val;//消费总额
}
