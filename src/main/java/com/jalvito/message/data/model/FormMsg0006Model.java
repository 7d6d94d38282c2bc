/*
 * Holds a shop daily or weekly report pushed to a sales guide: a tip, a return flag, the owning
 * shop's name and a list of product entries. String getters return "" instead of null. The list
 * and each entry's sales quantity and value are exposed raw. The setters let code assemble a
 * report locally as well as receive one.
 */
package com.jalvito.message.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * 导购门口日周报推送
 */

public class FormMsg0006Model extends BaseModel {

    private long sendDate;
    public List<SonModel> list;
    private String tip;
    private String isReturn;
    private String shopName; //归属门店

    /**
     * Returns the flag text as sent; this class gives no meaning to its values, and a missing flag
     * reads "".
     */
    public String getIsReturn() {
        return TextUtils.isEmpty(isReturn) ? "" : isReturn;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return TextUtils.isEmpty(shopName) ? "" : shopName;
    }

    /**
     * Returns the stored list, which may be null; no empty-list substitution is done here.
     */
    public List<SonModel> getList() {
        return list;
    }

    public void setList(List<SonModel> list) {
        this.list = list;
    }

    public String getTip() {
        return TextUtils.isEmpty(tip) ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * One product line of the report. sellQty and sellVal are primitives, so missing values read 0
     * and 0.0. sellVal is a float, so amounts with many digits lose precision, e.g. 16777217 is
     * stored as 16777216.
     */
    public static class SonModel {
        public int sellQty;
        public float sellVal;
        private String img;
        private String value;
        private String url;
        private String lookParams;


        public String getLookParams() {
            return TextUtils.isEmpty(lookParams) ? "" : lookParams;
        }

        public void setLookParams(String lookParams) {
            this.lookParams = lookParams;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSellQty() {
            return sellQty;
        }

        public void setSellQty(int sellQty) {
            this.sellQty = sellQty;
        }

        public float getSellVal() {
            return sellVal;
        }

        public void setSellVal(float sellVal) {
            this.sellVal = sellVal;
        }

        public String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public String getValue() {
            return TextUtils.isEmpty(value) ? "" : value;
        }

        public String getUrl() {
            return TextUtils.isEmpty(url) ? "" : url;
        }
    }
}
