/*
 * Plain holder for a receiver selection: a type, two counts and one id-list string.
 */
package com.jalvito.commondatalib.model.coupon;

public class SelectReceiverBean {

public int type;
public int objSum;
public int targetSum;
public String emIdList;
}
