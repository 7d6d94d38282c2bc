/*
 * Serializable product data holding prices as strings and a list of SKUs whose details are
 * ShoppingTwo attributes.
 */
package com.jalvito.commondatalib.model.huodong;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 活动 加购 数据bind
 */

public class ShoppingModel implements Serializable {
    public boolean hasAdd;//是否添加了购物车
    public int productId;
    public String productName;
    public String status;
    public String stdPrice;
    public String saleDisc;
    public String salePrice;
    public String noSkuStock;
    public String imageLarge;
    public String productNum;
    public int productType;//商品类型
    public String deliveryType;
    public boolean isNoSku;
    public List<ShoppingOne> skuList;

    /**
     * Each price getter maps null or empty to 0 and otherwise uses Float.parseFloat, so "12.5"
     * gives 12.5f while non-numeric text throws NumberFormatException.
     */
    public float getStdPrice() {
        return TextUtils.isEmpty(stdPrice) ? 0f : Float.parseFloat(stdPrice);
    }

    public float getSalePrice() {
        return TextUtils.isEmpty(salePrice) ? 0f : Float.parseFloat(salePrice);
    }

    public float getSaleDisc() {
        return TextUtils.isEmpty(saleDisc) ? 0f : Float.parseFloat(saleDisc);
    }


}
