/*
 * Holds one shop's id, code, name, target and achieved amount, plus a double p.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class ManagerShopTargetModel extends BaseModel {

    public String shId;
    public String shCode;
    public String shopName;
    public double target;
    public double amount;
    public double p;
}
