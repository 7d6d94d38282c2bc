package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class ShopStaffModelS extends BaseModel {
    public double pkAccount;    //金额总数
    public Double accountTtl;   //账户余额
    public Double accountAvl;   //可用余额
    public Double accountTrans;  //交易中余额
    public double accountFrozen;  //锁定余额

    /**
     * emRoleCode : G00123
     * pinying : Y
     * distributorId : 2
     * gradeId : 6
     * emAccountId : 2
     * emCode : E0960252
     * gender : 女
     * hasOpenIm : 0
     * createTime : 2017-12-01 17:23:25
     * emId : 18
     * status : 001
     */

    public String signature;
    public String emRoleCode;
    public String pinying;
    public int distributorId;
    public int gradeId;
    public String emName;
    public int emAccountId;
    public String mobileNum;
    public String emCode;
    public String distributorName;
    public String nickName;
    public String gender;
    public String hasOpenIm;  //是否开通IM 0(未开通) 1(已开通) 其他(未知)
    public String emHeadUrl;
    public String createTime;
    public int emId;
    public String status;

    /**
     * 角色code
     */
    public int positionId;
    /**
     * 场次id
     */
    public int sceneId;

    public String getPinyin() {
        if (pinying == null) {
            pinying = "";
        }
        return pinying;
    }
}
