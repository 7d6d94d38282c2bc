/*
 * Serializable request body holding an order id, a shop code, a meetingplace id and a list of Sku
 * lines, each pairing an sku number with a quantity. Only the string getters replace null or empty
 * with ""; int fields default to 0, and getSkus returns the stored list as is, which may be null.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订货：顾客点击结算，请求数据
 */
public class DingGouBean2 implements Serializable{
    private int orderId;
    private String shopCode;
    private int meetingplaceId;
    private List<Sku> skus;

    public int getMeetingplaceId() {
        return meetingplaceId;
    }

    public void setMeetingplaceId(int meetingplaceId) {
        this.meetingplaceId = meetingplaceId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getShopCode() {
        return TextUtils.isEmpty(shopCode)?"":shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }


    /**
     * One line of the request; qty is not range-checked, so zero or negative values pass through
     * unchanged.
     */
    public static class Sku implements Serializable{
        private String skuNum;
        private int qty;

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getSkuNum() {
            return TextUtils.isEmpty(skuNum)?"":skuNum;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }
    }

    /**
     * Returns the stored reference without a null fallback, unlike the string getters.
     */
    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
