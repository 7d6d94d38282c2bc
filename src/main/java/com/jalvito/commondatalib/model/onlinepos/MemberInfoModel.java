/*
 * Holds a member's profile: code, grade alias, points, discount, assigned guide, customer service
 * name and shop-user flag.
 */
package com.jalvito.commondatalib.model.onlinepos;

import com.jalvito.data.model.BaseModel;

/**
 * Description : 会员信息
 */
public class MemberInfoModel extends BaseModel{
    public String headUrl;
    public String emCode;
    public String gradeAlias;
    public int point;
    public String guideId;
    public int csId;
    public String guideName;
    public String guideHeadUrl;
    public double discount;
    public String csName;
    public boolean ifShopUser;
}
