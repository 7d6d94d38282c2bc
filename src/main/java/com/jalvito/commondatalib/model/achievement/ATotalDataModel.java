package com.jalvito.commondatalib.model.achievement;

import com.jalvito.data.model.BaseModel;

/**
 * Current figures sit beside their totals: amount with totalAmount, qty with totalQty, cnt with
 * totalCnt.
 */
public class ATotalDataModel extends BaseModel {

    public float amount;//销售额
    public float totalAmount;//总销售额

    public int qty;//销售数量
    public int totalQty;//总销售数量

    public float rate;// 折扣率
    public float price;// 件单价
    public int cnt;//成交单数
    public int totalCnt;//总成交单数

}
