/*
 * Carries the totals of one replenishment order: overall amount and quantity, the
 * saveQty/saveMoney and crQty/crMonry pairs, and the order id. Every setter stores its value as
 * given with no parsing or range check, and unset fields read as zero.
 */
package com.jalvito.commondatalib.model.replenish;

import com.jalvito.data.model.BaseModel;

public class RepOrderInfoModel extends BaseModel {

    /**
     * Money fields are float and count fields are int, so amounts carry float precision.
     */
    private float amount;//总金额
    private int qty;//总数量
    private int saveQty; //折扣数量
    private float saveMoney;//折扣金额
    private int crQty;//授信数量，抹零数量？
    private float crMonry;//授信金额,抹零金额？
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getCrMonry() {
        return crMonry;
    }

    public void setCrMonry(float crMonry) {
        this.crMonry = crMonry;
    }

    public int getCrQty() {
        return crQty;
    }

    public void setCrQty(int crQty) {
        this.crQty = crQty;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public float getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(float saveMoney) {
        this.saveMoney = saveMoney;
    }

    public int getSaveQty() {
        return saveQty;
    }

    public void setSaveQty(int saveQty) {
        this.saveQty = saveQty;
    }

    /**
     * Prints all seven fields, so a whole order's totals fit in one log line.
     */
    @Override
    public String toString() {
        return "RepOrderInfoModel{" +
                "amount=" + amount +
                ", qty=" + qty +
                ", saveQty=" + saveQty +
                ", saveMoney=" + saveMoney +
                ", crQty=" + crQty +
                ", crMonry=" + crMonry +
                ", orderId=" + orderId +
                '}';
    }
}
