/*
 * Holds wallet balances as float fields: the same five balances as AccountModel plus a shop
 * withdrawal balance.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class WalletModel extends BaseModel{
    public float accountTtl;   //账户余额
    public float accountAvl;   //可用余额
    public float accountTrans;  //交易中余额
    public float accountFrozen;  //锁定余额
    public float pkAccount;  //提现余额
    public float shPkAccount;  //店铺提现余额
}
