/*
 * Holds summed totals: a double amount plus integer quantity and count.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：合计数据
 */
public class ManagerSalesTotalModel extends BaseModel{
    public double amount;
    public int qty;
    public int cnt;
}
