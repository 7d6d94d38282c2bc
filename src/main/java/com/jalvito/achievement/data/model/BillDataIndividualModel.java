/*
 * Holds one retail bill summary row: number, date text, integer quantity and sale value.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：订单详情
 */
public class BillDataIndividualModel extends BaseModel {
    public String rlbNum;//零售单号
    public String docDate;//单据日期
    public int qty;//数量
    public double val;//销售额
}
