/*
 * Holds one row of order statistics for a product colour and size: number, name, image, tag price
 * and ordered quantity. String getters return an empty string for null or empty values, and the
 * numeric fields are stored and returned as given.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class StatisDetailModel extends BaseModel{

    private String prodNum; // 商品货号
    private String prodName;// 商品名称
    private String imgUrl;// 图片
    private float rackRate;// 吊牌价
    private int orderNum;//订购量
    private String colorName;
    private String sizeName;


    /**
     * Null and empty both become an empty string, as in the other String getters here.
     */
    public String getColorName() {
        return TextUtils.isEmpty(colorName)?"":colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getImgUrl() {
        return TextUtils.isEmpty(imgUrl)?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getOrderNum() {
        return orderNum;
    }

    /**
     * No parsing or range check is done, so any int, including a negative one, is stored as is.
     */
    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getProdName() {
        return TextUtils.isEmpty(prodName)?"":prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdNum() {
        return TextUtils.isEmpty(prodNum)?"":prodNum;
    }

    public void setProdNum(String prodNum) {
        this.prodNum = prodNum;
    }

    public float getRackRate() {
        return rackRate;
    }

    public void setRackRate(float rackRate) {
        this.rackRate = rackRate;
    }

    public String getSizeName() {
        return TextUtils.isEmpty(sizeName)?"":sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
