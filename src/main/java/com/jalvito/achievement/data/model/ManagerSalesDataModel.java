/*
 * Holds one distributor's sales ranking row: name, code, logo, sale value and two further sale
 * values.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：区域销售排行
 */
public class ManagerSalesDataModel extends BaseModel {
    public String distributorName, distributorCode;
    public double saleVal;
    public String logo;
    public double lSaleVal;
    public double hSaleVal;
}
