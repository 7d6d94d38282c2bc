/*
 * Holds bill totals as two ints: quantity sum and order count.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：订单信息
 */
public class BillDataModel extends BaseModel {
    public int qty;//合计
    public int cnt;//订单数
}
