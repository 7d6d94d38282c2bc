/*
 * Holds one shop's row in a group ranking: sale value, quantity and order count. It also holds a
 * set of double rate and price figures.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：团购排名
 */
public class ManagerGroupRankModel extends BaseModel {
    public String shName;
    public double saleVal;
    public int saleQty;
    public int ordCnt;
    public double sRant;
    public double uPrice;
    public double gPrice;
    public double eRant;
    public double dRant;
    public double jRant;
    public double mRant;
    public double tRant;
}
