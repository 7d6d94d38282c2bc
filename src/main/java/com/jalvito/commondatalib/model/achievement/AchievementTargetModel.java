/*
 * A plain data holder with public fields and no logic; amount is an int while target, price and
 * rate are floats, and both dates stay strings.
 */
package com.jalvito.commondatalib.model.achievement;

import com.jalvito.data.model.BaseModel;

/**
 * 目标设置model
 *
 */

public class AchievementTargetModel extends BaseModel {
    public int lineId;
    public int qty;
    public int amount;
    public float target;
    public float price;
    public float rate;
    public int docCnt;
    public String targetDate;
    public String createTime;
    public String emCode;
    public String distributorCode;
}
