/*
 * Holds one line item of a bill as public fields: product name and number, unit price, quantity,
 * value and image link.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：商品信息
 */
public class BillDataCommedityModel extends BaseModel {
    public String prodName;//商品名称
    public String prodNum;//商品编号
    public double price;//商品价格
    public int qty;//商品数量
    public double val;//订单额
    public String imgUrl;
}
