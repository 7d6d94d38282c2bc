/*
 * Holds an account's balances as five public double fields that callers read and write directly.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class AccountModel extends BaseModel{
    public double accountTtl;   //账户余额
    public double accountAvl;   //可用余额
    public double accountTrans;  //交易中余额
    public double accountFrozen;  //锁定余额
    public double pkAccount;  //提现余额
}
