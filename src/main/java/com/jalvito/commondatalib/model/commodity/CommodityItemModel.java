/*
 * Carries one commodity row: product and line ids, name and image, quantities, status text, and
 * the lowest exchange point and extra value.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

public class CommodityItemModel extends BaseModel{
    public int prodId;
    public int prodLineId;
    public String productName;
    public String productImg;
    public int qty;
    public String status;
    public int lowExchangePoint;
    public double lowExchangeExtVal1;
    public int totalQty;
}
