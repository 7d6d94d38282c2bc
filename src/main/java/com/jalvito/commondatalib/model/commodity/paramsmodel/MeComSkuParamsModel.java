/*
 * Carries one variant's selection for the points mall: exchange terms, ids, stock and attribute
 * text, all as strings except disStock. The getters for stock, colour and size turn a null field
 * into "" and write that back.
 */
package com.jalvito.commondatalib.model.commodity.paramsmodel;

import com.jalvito.tools.util.StringUtils;

import java.io.Serializable;

public class MeComSkuParamsModel implements Serializable {
    public String exchangeType;     //换购方式   1=积分、2=现金、3=积分+现金
    public String exchangePoint;    //换购积分
    public String exchangeExtval1;  //换购现金

    public String skuId;
    public int disStock;        //当前选择购买的库存
    public String stock;        //现有库存
    public String colour;       //颜色名称
    public String colourId;     //颜色ID
    public String size;         //尺码名称
    public String sizeId;       //尺码ID
    public String erpStock;     //现有erp库存
    public String qty;          //商品数量


    /**
     * 选择的数量 大于 商品库存
     */
    public boolean isOverDisStock() {
        // Parses qty with StringUtils.getInt and compares it with the int disStock, e.g. qty "5"
        // against disStock 3 gives true; equal values give false.
        return StringUtils.getInt(qty) > disStock;
    }

    public String getStock() {
        // Writing "" back means later direct reads of the field also see "" rather than null.
        if (stock == null) stock = "";
        return stock;
    }

    public String getColour() {
        if (colour == null) colour = "";
        return colour;
    }

    public String getSize() {
        if (size == null) size = "";
        return size;
    }
}
