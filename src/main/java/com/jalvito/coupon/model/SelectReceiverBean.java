/*
 * Public-field data holder with an int type, an emIdList string and two int sums, with no logic.
 */
package com.jalvito.coupon.model;

public class SelectReceiverBean {
    public int type;
    public String emIdList;
    public int objSum;
    public int targetSum;
}
