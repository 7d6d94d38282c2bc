/*
 * A BaseModel subclass with four public purchase counters for one customer and no logic of its
 * own.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/**
 * 顾客购买信息模型
 */

public class CsBuyModel extends BaseModel {
    public int returnCnt;
    public int dormancy;
    public int saleCnt;
    public float amount;


}
