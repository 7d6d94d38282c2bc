/*
 * Holds one distributor's ranked sales row: order count, quantity, sale value, name, code and four
 * double rate fields.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：区域销售排行后的数据
 */

public class ManagerSalesDataBModel extends BaseModel {
    public int ordCnt;
    public int saleQty;
    public double saleVal, zRant, pRant,cRant;
    public String distributorName, distributorCode;
    public double lRant;
}
