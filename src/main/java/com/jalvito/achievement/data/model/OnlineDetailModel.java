/*
 * Holds one online order line: order id and number, product name and number, employee and shop
 * values, and a link.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class OnlineDetailModel extends BaseModel {
    public double emVal;//员工销售额
    public String eoMainId;
    public String eoMainNum;//线上订单编号
    public String prodName;
    public String prodNum;
    public double shopVal;
    public String url;
}
