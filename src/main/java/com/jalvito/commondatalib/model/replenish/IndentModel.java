/*
 * Extends ProductModel with a colour name, a size name, a counted quantity and an Sku object for
 * one row of the already-counted list. The two name getters fall back to "" when unset, while
 * orderNum defaults to 0 and getSku may return null.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

/**
 * 已点货列表
 */
public class IndentModel extends ProductModel {

    private String colorName;//颜色
    private String sizeName;//尺码
    private int orderNum;//点货数量
    private Sku sku;

    public String getColorName() {
        return TextUtils.isEmpty(colorName)?"":colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return TextUtils.isEmpty(sizeName) ? "" : sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    /**
     * Kept exactly as given; no lower bound is enforced here.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }
}
