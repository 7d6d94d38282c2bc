/*
 * Describes one withdrawal record as public fields, plus a helper that cuts the bank account down
 * to its last four characters.
 */
package com.jalvito.commondatalib.model.userinfo;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class PayDetailModel extends BaseModel {

    /**
     * amount : 38
     * lineId : 26
     * oprId : 1
     * isShop : 1
     * prsnlId : 17
     * transType : 001
     * creatTime : 2017-06-26 17:06:16
     * tpsSrcId : 202467
     * sysShId : 1
     * oprTime : 2017-06-27 16:12:20
     * bizType : 301
     * bankId : 2
     */
    public String accountName;
    /**
     * An int, so any fractional part of the amount cannot be held here.
     */
    public int amount;    //变化的提现金额
    public int lineId;
    public int oprId;
    public String isShop;
    public int prsnlId;
    public String transType;  //流水交易类型，目前只有提现
    public String account;    //银行卡账号
    public String creatTime;
    public int tpsSrcId;      //提现ID
    public int sysShId;
    public String oprTime;
    public String bizType;
    public int bankId;

    //local data
    public boolean loaded;


    /**
     * Returns null for a null or empty account, the whole account when it has four or fewer
     * characters, and otherwise only the last four; for example 6222021234 gives 1234.
     */
    public String subAccout(){
        return !TextUtils.isEmpty(account)?(account.length()<=4?account:account.substring(account.length()-4,account.length())):null;
    }

}
